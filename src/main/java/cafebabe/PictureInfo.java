package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.mine.club.ClubEntity;

/**
 * One entry of the club "pictureList": a club section with its layout type (0 takes a whole row).
 */
public class PictureInfo extends ClubEntity {
    @JSONField(name = "type")
    public int mType;
}
