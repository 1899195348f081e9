/*
 * Declares the virtual-app operations, each of which may throw FGCException.
 * DisconnectedVirtualApp and LiteVirtualApp implement these same signatures.
 */
package com.huawei.fgc.virtual;

import java.util.List;
import java.util.Map;

public interface VirtualAppApi 
{
	String[] queryAllVAs(int flag) throws FGCException;
   
	String queryAllVAsFromCloud(String showHiddenVA, int appVersion) throws FGCException;
   
	boolean deleteVAs(List<String> appIds) throws FGCException;
   
	void deployVA(String appId, String version, String inputParameters) throws FGCException;

	boolean isDeployedVA(String appId) throws FGCException;

   	/**
   	 * Overload that also takes a version; in LiteVirtualApp it returns false, while the
   	 * single-argument form returns true.
   	 */
   	boolean isDeployedVA(String appId, String appVersion) throws FGCException;
   
	boolean isDeployingVA(String appId) throws FGCException;
   
	void deployVAs(String[] appIds, String[]versions, String[] inputParameters)throws FGCException;
   
	Map<String,Boolean> queryBatchStatusVA(String[] appIds) throws FGCException;
   
	void deployAndExecuteVA(String appId,int executeFlag,String eventType,String inputParameters)throws FGCException;
   
	void preDeployVAs(List<String> appIds)throws FGCException;
   
   	int executeVA(String appId,int executeFlag,String eventType,String inputParameters)throws FGCException;
   
   	/**
   	 * In LiteVirtualApp the second argument is parsed as a JSON extension, not used as an event
   	 * name.
   	 */
   	boolean isExecutingVA(String appId,String eventcode) throws FGCException;
   
   	void stopExecuteVAs(List<String> appIds,String inputParameters)throws FGCException;
   
}
