/*
 * Issues the app's general home-screen and configuration requests, all under service code "60010":
 * start and banner ads, navigation menus, recommended doctors, global search in two versions,
 * dictionaries, system parameters and area configuration. Each method substitutes defaults for
 * null arguments where it defines them, builds a BaseJSONObject body and posts it with the shared
 * header and security config. The reply reaches the typed listener through CommonCallBack. Two
 * enums turn caller choices into the exact strings the server expects. The short overloads only
 * fill in a false flag and forward to the full method.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.main.AdvertiseInfoRes;
import com.wellebex.netbus.v1.response.main.AreaConfigRes;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;
import com.wellebex.netbus.v1.response.main.SysConfigPageRes;
import com.wellebex.netbus.v1.response.main.SysConfigRes;

import java.util.Map;

@SuppressWarnings("all")
public class MainRequestManager extends BaseRequestManager{
	/**
	 * Sub-codes for service "60010". They do not follow method order: 110 serves the area config
	 * and 111 the v2 system parameters.
	 */
	private  static final String SUB_CODE_100="100";
	private  static final String SUB_CODE_102="102";
	private  static final String SUB_CODE_103="103";
	private  static final String SUB_CODE_104="104";
	private  static final String SUB_CODE_105="105";
	private  static final String SUB_CODE_106="106";
	private  static final String SUB_CODE_109="109";
	private  static final String SUB_CODE_110="110";
	private  static final String SUB_CODE_111="111";
	private  static final String SUB_CODE_125="125";

	/* ******************** AD ********************** */
	public static void getAdvertiseRes(Context context,String bannerType,
			IHttpRequestListener<AdvertiseInfoRes> callback){
		// Forwards with isAppNativeBegin false, so the flag key is left out of the body.
		getAdvertiseRes(context, bannerType,false, callback);
	}


	public static void getAdvertiseRes(Context context,String bannerType, boolean isAppNativeBegin,
			IHttpRequestListener<AdvertiseInfoRes> callback){
		// A null bannerType falls back to startguide; any non-null value, including an empty
		// string, is sent unchanged.
		String adType="startguide";
		if(bannerType!=null){
			adType=bannerType;
		}
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_100);
		BaseJSONObject param = new BaseJSONObject();
		param.put("bannerType", adType);
		// The flag is added only when true, so false and the short overload send no
		// isAppNativeBegin key at all.
		if(isAppNativeBegin){
			param.put("isAppNativeBegin", isAppNativeBegin);
		}
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), AdvertiseInfoRes.class, getBaseSecurityConfig());
	}


	/**
	 * Maps each search category to the wire value sent as type. Constant names differ from those
	 * values; for example, Entry sends grid and Doc sends doctor.
	 */
	public enum GlobalSearchType{
		Entry("grid"),Doc("doctor"),Hos("hospital"),Sick("sick"),Section("section"),Dept("dept");
		private String typeName;
		private GlobalSearchType(String typeName){
			this.typeName=typeName;
		}

		public String getTypeName() {
			return this.typeName;
		}
	}
	/**
	 *  全局检索  
	 *  @param curPage: 当前页码,
	 *  @param pageSize: 每页条数,
	 *  @param searchType: 可选的检索类型
	 *  */
	public static void getGlobalSearchResultRes(Context context, String keyWord,Integer curPage,Integer pageSize,GlobalSearchType searchType,
												IHttpRequestListener<GlobalSearchRes> callback){
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_102);
		BaseJSONObject param = new BaseJSONObject();
		param.put("keyWord", keyWord);
		param.put("curPage", curPage);
		param.put("pageSize", pageSize);
		// When searchType is null, no type key is written; keyWord and the paging values are sent
		// even when null.
		if(searchType!=null){
			param.put("type", searchType.getTypeName());
		}

		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), GlobalSearchRes.class, getBaseSecurityConfig());
	}

	public static void getBannerRes(Context context, String bannertype,
									IHttpRequestListener<BannerInfoRes> callback){
		// Same null fallback as getAdvertiseRes, but it defaults to homebanner and posts to
		// sub-code 103 with no flag parameter.
		String adType="homebanner";
		if(bannertype!=null){
			adType=bannertype;
		}
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_103);
		BaseJSONObject param = new BaseJSONObject();
		param.put("bannerType", adType);
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), BannerInfoRes.class, getBaseSecurityConfig());
	}

	/** 首页名医好评：医院推荐的医生 */
	public static void getHosDocRes(Context context, IHttpRequestListener<HosDoctorListPageDocRes> callback){
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_104);
		// Sends a new empty BaseJSONObject as the body instead of using the header-only ajaxPost
		// overload.
		CloudUtil.ajaxPost(serverUrl, new BaseJSONObject(), getRestRequestHeader(true), context, new CommonCallBack(callback), HosDoctorListPageDocRes.class, getBaseSecurityConfig());
	}

	public static void getNaviMenuRes(Context context, String moduleId,IHttpRequestListener<NaviMenuRes> callback){
		// Forwards with isAppNativeBegin false, which leaves that key out.
		getNaviMenuRes(context,moduleId,false,callback);
	}

	public static void getNaviMenuRes(Context context, String moduleId,boolean isAppNativeBegin,IHttpRequestListener<NaviMenuRes> callback){
		// A null moduleId falls back to "3" and any other value is sent as the module.
		String moduleType="3";//默认模块类型
		if(moduleId!=null){
			moduleType=moduleId;
		}
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_105);
		BaseJSONObject param = new BaseJSONObject();
		param.put("module", moduleType);
		if(isAppNativeBegin){
			param.put("isAppNativeBegin",isAppNativeBegin);
		}
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), NaviMenuRes.class, getBaseSecurityConfig());
	}

	/**
	 * Dictionary kinds for getSysEnumRes: CancelReason sends CANCEL_REG_REASON and Relation sends
	 * RELATION.
	 */
	public enum SysEnumType{
		CancelReason("CANCEL_REG_REASON"),Relation("RELATION");
		private String typeName;
		private SysEnumType(String typeName){
			this.typeName=typeName;
		}

		public String getTypeName() {
			return this.typeName;
		}
	}

	/**
	 * APP/ 公共字典查询UC
	 *
	 */
	public static void getSysEnumRes(Context context, SysEnumType enumType,
									 IHttpRequestListener<Map<String,String>> callback){

		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_106);
		BaseJSONObject param = new BaseJSONObject();
		// With a null enumType the body is empty and no enumType key is sent.
		if(enumType!=null){
			param.put("enumType", enumType.getTypeName());
		}
		// Map.class is passed as a raw type, so nothing here checks that the reply really holds
		// String keys and values.
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), Map.class, getBaseSecurityConfig());
	}



	/*获取系统参数*/
	public static void getSysConfigRes(Context context, String module,String paramcode, 
			Integer channel, IHttpRequestListener<SysConfigRes> callback){

		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_109);
		BaseJSONObject param = new BaseJSONObject();
		try {
			// The whole id lookup sits inside the try, so any exception from getWellebexHosId or
			// from Long.parseLong is swallowed. The request still goes out without the hosId key.
			param.put("hosId", Long.parseLong(WellebexServerManager.getWellebexHosId()));
		} catch (Exception e) {
			// 医院ID不是数字时不传hosId
		}
		param.put("module", module);
		param.put("paramcode", paramcode);
		// channel is a boxed Integer and is put as given, even when null.
		param.put("channel", channel);
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), SysConfigRes.class, getBaseSecurityConfig());
	}


	/*获取系统参数v2*/
	public static void getSysConfigV2Res(Context context, String module,String paramcode,
										 Integer channel,String mdKey,IHttpRequestListener<SysConfigPageRes> callback){

		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_111);
		BaseJSONObject param = new BaseJSONObject();
		try {
			// Same hosId handling as getSysConfigRes: a failure to read or parse the id only drops
			// that key.
			param.put("hosId", Long.parseLong(WellebexServerManager.getWellebexHosId()));
		} catch (Exception e) {
			// 医院ID不是数字时不传hosId
		}
		param.put("module", module);
		param.put("paramcode", paramcode);
		param.put("channel", channel);
		// A null mdKey is replaced by a fixed string of 32 zeros, so md5Key is always present.
		// Note that the argument is named mdKey but the wire key is md5Key.
		param.put("md5Key",(mdKey==null?"00000000000000000000000000000000":mdKey) );
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), SysConfigPageRes.class, getBaseSecurityConfig());
	}


	/**
	 *  全局检索 v2
	 *  @param curPage: 当前页码,
	 *  @param pageSize: 每页条数,
	 *  @param searchType: 可选的检索类型
	 *  */
	public static void getGlobalSearchV2ResultRes(Context context, String keyWord,Integer curPage,Integer pageSize,GlobalSearchType searchType,
												  IHttpRequestListener<GlobalSearchV2Res> callback){
		// Identical body to getGlobalSearchResultRes, but posted to sub-code 125 and parsed as
		// GlobalSearchV2Res.
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_125);
		BaseJSONObject param = new BaseJSONObject();
		param.put("keyWord", keyWord);
		param.put("curPage", curPage);
		param.put("pageSize", pageSize);
		if(searchType!=null){
			param.put("type", searchType.getTypeName());
		}

		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), GlobalSearchV2Res.class, getBaseSecurityConfig());
	}


	/**
	 *  获取地区配置
	 *  @param md5 md5值
	 *  */
	public static void getAreaConfigRes(Context context, String md5, IHttpRequestListener<AreaConfigRes> callback){
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60010", SUB_CODE_110);
		BaseJSONObject param = new BaseJSONObject();
		// The md5 key is never null: a null argument becomes the literal string first, and any
		// other value is sent unchanged.
		param.put("md5", (md5==null?"first":md5));
		CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), AreaConfigRes.class, getBaseSecurityConfig());
	}

}
