/*
 * Base type for parsers that turn a JsonObject into a JsonObject given a UIParseCtx.
 * ParserRegistry lists the built-in parsers in order: PreUiTextParser, then EventRadioGroupParser.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIParseCtx;

import java.util.ArrayList;

public abstract class UIParser {
    /**
     * A single shared mutable object, so any change to it is seen by every user.
     */
    public static final JsonObject EMPTY_JSON = new JsonObject();

    public abstract JsonObject parse(final UIParseCtx ctx, final JsonObject json);

    public static final class ParserRegistry {
        public static final ArrayList<UIParser> PARSERS;

        static {
            ArrayList<UIParser> parsers = new ArrayList<>();
            parsers.add(new PreUiTextParser());
            parsers.add(new EventRadioGroupParser());
            PARSERS = parsers;
        }
    }
}
