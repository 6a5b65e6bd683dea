/*
 * Holds one page of an article search: the condition's id and name, a page of WikiArticleDigestRes
 * digests, the overall total and a hasNext flag telling whether another page follows. Until their
 * setters run, the primitive fields stay at 0 or false and the list stays null.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

public class WikiSearchPageArticleRes {

	//查询条件
	private long metaId; //查询条件Id
	private String name; //查询条件名称
	private boolean hasNext; //是否还有下一页
	
	//知识短文
	private List<WikiArticleDigestRes> knowleggeVoList;
	private int total; //知识短文总数
	
	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}
	public boolean isHasNext() {
		return hasNext;
	}
	public long getMetaId() {
		return metaId;
	}
	public void setMetaId(long metaId) {
		this.metaId = metaId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<WikiArticleDigestRes> getKnowleggeVoList() {
		return knowleggeVoList;
	}
	public void setKnowleggeVoList(List<WikiArticleDigestRes> knowleggeVoList) {
		this.knowleggeVoList = knowleggeVoList;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
