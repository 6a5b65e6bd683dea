/*
 * Parses the JSON string under content in an offline message row and copies selected short keys
 * into JSON objects or a plain string. OffLineNotificationListener calls all three methods on the
 * same row.
 */
package com.wellebex.message.v1.parser;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.core.util.HSJSONObject;

import java.util.Map;

/**
 * 离线消息解析器
 *
 */
public class OffLineNotificationParser{
	
	/**
	 * Returns an empty object, never null, when the row is empty or content does not parse.
	 */
	public BaseJSONObject parseNotificationTitle(Map<String,Object> data){
		BaseJSONObject result = new BaseJSONObject();
		if(data!=null && data.size()>0){
			String content = (String) data.get("content");
			Map<String,Object> contentMap = HSJSONObject.parseObject(content);
			if(contentMap!=null){
				result.put("i", contentMap.get("i"));
				result.put("n", contentMap.get("n"));
				result.put("t", contentMap.get("t"));
			}
		}
		
		return result;
	}
	
	public BaseJSONObject parseNotificationMessage(Map<String,Object> data){
		BaseJSONObject result = new BaseJSONObject();
		if(data!=null && data.size()>0){
			String content = (String) data.get("content");
			Map<String,Object> contentMap = HSJSONObject.parseObject(content);
			if(contentMap!=null){
				result.put("t", contentMap.get("t"));
				result.put("c", contentMap.get("c"));
				result.put("i", contentMap.get("i"));
				
				// w and p are copied only when present, so readers must handle their absence.
				if(contentMap.containsKey("w")){
					result.put("w", contentMap.get("w"));
				}
				
				if(contentMap.containsKey("p")){
					result.put("p", contentMap.get("p"));
				}
				
			}
		}
		
		return result;
	}
	
	/**
	 * Returns an empty string for an empty row or unparseable content; once content parses, it
	 * returns the value under i, which may be null.
	 */
	public String parseNotificationId(Map<String, Object> data) {
		String id = "";
		if(data!=null && data.size()>0){
			String content = (String) data.get("content");
			Map<String,Object> contentMap = HSJSONObject.parseObject(content);
			if(contentMap!=null)
				id = (String)contentMap.get("i");
		}		
		return id;
	}

}
