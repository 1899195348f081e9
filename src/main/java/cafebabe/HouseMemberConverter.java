/*
 * Converts house members between the database table form and the info bean, flags which member is
 * the logged-in user, and orders member lists. Ordering ranks members by a weight built from role
 * and current-user flag, then breaks ties by member id using a Chinese-locale collator.
 * markCurrentUser and sortMembers change the list they receive in place; the converters build new
 * objects and skip nulls.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * HouseMemberConverter
 *
 */
public class HouseMemberConverter {
    /**
     * The house id comes from the argument rather than the bean; an empty id or a null bean gives
     * null.
     */
    public static HouseMemberTable toHouseMemberTable(String homeId, HouseMemberInfoBean memberInfo) {
        if (TextUtils.isEmpty(homeId) || memberInfo == null) {
            return null;
        }
        HouseMemberTable table = new HouseMemberTable();
        table.setAccountId(memberInfo.getAccountId());
        table.setUserId(memberInfo.getUserId());
        table.setHouseId(homeId);
        table.setMemberId(memberInfo.getMemberId());
        table.setMemberNickName(memberInfo.getMemberNickname());
        table.setRole(memberInfo.getRole());
        table.setCurrentUser(memberInfo.isCurrentUser());
        table.setConfirmStatus(memberInfo.getConfirmStatus());
        table.setImageUrl(memberInfo.getImageUrl());
        return table;
    }

    /**
     * Owners get base 20 and everyone else 10, plus 2 for the current user or 1 otherwise. For
     * example, current owner = 22, other owner = 21, current non-owner = 12, other non-owner = 11.
     */
    public static int getRoleWeight(HouseMemberInfoBean memberInfo) {
        if (memberInfo == null) {
            return 0;
        }
        int i;
        if (TextUtils.equals(memberInfo.getRole(), "owner")) {
            i = 2;
        } else {
            i = 1;
        }
        return 10 * i + (memberInfo.isCurrentUser() ? 2 : 1);
    }

    public static int compareMembers(HouseMemberInfoBean member1, HouseMemberInfoBean member2) {
        // A null member compares as equal to anything.
        if (member1 == null || member2 == null) {
            return 0;
        }
        int weight1 = getRoleWeight(member1);
        int weight2 = getRoleWeight(member2);
        if (weight1 == weight2) {
            // Equal weight means the same role and the same current-user flag, so member ids
            // decide the order, ascending by Chinese-locale collation.
            return Collator.getInstance(Locale.CHINA).compare(member1.getMemberId(), member2.getMemberId());
        }
        // Reversed subtraction sorts higher weights first; for example, a current owner (22)
        // against another owner (21) gives -1, so the current owner comes first.
        return weight2 - weight1;
    }

    /**
     * markCurrentUser
     *
     * @param memberInfoList List< HouseMemberInfoBean>
     * @return List< HouseMemberInfoBean>
     */
    public static List<HouseMemberInfoBean> markCurrentUser(List<HouseMemberInfoBean> memberInfoList) {
        if (CommonUtils2.isListEmpty(memberInfoList)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // A member counts as current when its userId equals the stored "last_id" value; every
        // other non-null member is explicitly set to false.
        String accountId = DataBaseApi.getInternalStorage("last_id");
        for (HouseMemberInfoBean member : memberInfoList) {
            if (member != null) {
                member.setIsCurrentUser(TextUtils.equals(member.getUserId(), accountId));
            }
        }
        return memberInfoList;
    }

    /**
     * sortMembers
     *
     * @param memberInfoList List< HouseMemberInfoBean >
     */
    public static void sortMembers(List<HouseMemberInfoBean> memberInfoList) {
        if (memberInfoList == null || memberInfoList.isEmpty()) {
            return;
        }
        // Sorts in place with a stable sort, so members that compare equal keep their original
        // relative order.
        Collections.sort(memberInfoList, (member1, member2) -> compareMembers(member1, member2));
    }

    /**
     * HouseMemberTable to HouseMemberInfoBean
     *
     * @param memberTable HouseMemberTable
     * @return HouseMemberInfoBean
     */
    public static HouseMemberInfoBean toMemberInfoBean(HouseMemberTable memberTable) {
        if (memberTable == null) {
            return null;
        }
        HouseMemberInfoBean memberInfo = new HouseMemberInfoBean();
        // Only these seven fields are copied; the table's house id and account id are not carried
        // onto the bean.
        memberInfo.setUserId(memberTable.getUserId());
        memberInfo.setMemberId(memberTable.getMemberId());
        memberInfo.setMemberNickName(memberTable.getMemberNickName());
        memberInfo.setRole(memberTable.getRole());
        memberInfo.setIsCurrentUser(memberTable.isCurrentUser());
        memberInfo.setImageUrl(memberTable.getImageUrl());
        memberInfo.setConfirmStatus(memberTable.getConfirmStatus());
        return memberInfo;
    }

    /**
     * HouseMemberTableList to HouseMemberInfoBeanList
     *
     * @param tables List<HouseMemberTable>
     * @return List<HouseMemberInfoBean>
     */
    public static List<HouseMemberInfoBean> toMemberInfoList(List<HouseMemberTable> tables) {
        if (CommonUtils2.isListEmpty(tables)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // Null table rows are skipped, so the result can be shorter than the input even though
        // capacity is reserved for all of them.
        List<HouseMemberInfoBean> memberInfoList = new ArrayList<>(tables.size());
        for (HouseMemberTable table : tables) {
            if (table == null) {
                continue;
            }
            HouseMemberInfoBean memberInfoBean = toMemberInfoBean(table);
            memberInfoList.add(memberInfoBean);
        }
        return memberInfoList;
    }
}
