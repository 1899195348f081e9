/*
 * Mutable settings holder with plain accessors. The preload and log flags default to false,
 * portal, cid and wi start with fixed strings, and the preload page ID list stays null until set.
 */
package com.huawei.vmallpage.beans;

import java.util.List;

/**
 * 设置
 * 
 */
public class Settings {
	/**
	 * 是否预加载分页数据
	 */
	private boolean isPreLoadData = false;
	/**
	 * 是否打印log
	 */
	private boolean isOpenLog = false;
	/**
	 * 预加载的分页的ID列表
	 */
	private List<String> preLoadPageIds;
	
	/**
	 * SDK版本静态参数
	 */
	/**
	 * 客户端请求渠道
	 */
	private String portal = "3";
	/**
	 * 频道号
	 */
	private String cid = "141452";
	/**
	 * 行为采集--上一页面ID(分页或分区)
	 */
	private String wi = "";
	
	public String getPortal() {
		return portal;
	}
	public void setPortal(String portal) {
		this.portal = portal;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getWi() {
		return wi;
	}
	public void setWi(String wi) {
		this.wi = wi;
	}
	/**
	 * The stored list is returned as is, so changes a caller makes to it show through here.
	 */
	public List<String> getPreLoadPageIds() {
		return preLoadPageIds;
	}
	public void setPreLoadPageIds(List<String> preLoadPageIds) {
		this.preLoadPageIds = preLoadPageIds;
	}
	public boolean isPreLoadData() {
		return isPreLoadData;
	}
	public void setPreLoadData(boolean isPreLoadData) {
		this.isPreLoadData = isPreLoadData;
	}
	public boolean isOpenLog() {
		return isOpenLog;
	}
	public void setOpenLog(boolean isOpenLog) {
		this.isOpenLog = isOpenLog;
	}
	
}
