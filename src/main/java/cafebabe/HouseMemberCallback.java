/*
 * Receives the cloud answer for a home's member list and hands off to the next stage of
 * HouseMemberHandler's member collection, whether the request succeeded or failed.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;

import java.util.List;

public class HouseMemberCallback implements RequestCallback2 {
    public final PluginCallback callback;
    public final HouseMemberHandler handler;
    public final List members;

    public HouseMemberCallback(HouseMemberHandler handler, List members, PluginCallback callback) {
        this.handler = handler;
        this.members = members;
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(int code, Object result) {
        LogUtil4.infoWithFile(true, HouseMemberHandler.getTag(), "GetHouseMemberHandler -- get house member success");
        List<HouseMemberInfoBean> parseList = FastJsonUtils2.parseList(ObjectConvertUtil.convertToString(result), HouseMemberInfoBean.class);
        // Parsed members join the list shared with the later share lookups; an empty parse adds
        // nothing, but the chain still continues.
        List memberEntities = HouseMemberHandler.convertHouseMembers(handler, parseList);
        if (!memberEntities.isEmpty()) {
            members.addAll(memberEntities);
        }
        HouseMemberHandler.finishHouseMemberQuery(handler, members, callback);
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        // A failed request adds no members but still continues the chain, so the plugin callback
        // still gets an answer.
        LogUtil4.infoWithFile(true, HouseMemberHandler.getTag(), "GetHouseMemberHandler -- get house member fail");
        HouseMemberHandler.finishHouseMemberQuery(handler, members, callback);
    }
}
