/*
 * Parses LRC-style lyric text into a list of timed LyricLineInfoEntity lines and picks the line to
 * show for a playback position. getLyricInfoByString takes the "lrc" field from a JSON payload.
 * When a "landata" array carries a type-1 translation with the same number of lines, each
 * translation is merged under its original line; otherwise the payload goes to getLyricInfoByFile,
 * which routes each line to a normal, multi-timestamp or single-line parser. Every parser sets the
 * previous entry's end time to the new entry's start time, so entries must be appended in playback
 * order. All methods are static and share no mutable state.
 */
package com.huawei.smarthome.content.speaker.business.players.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.players.bean.LyricLineInfoEntity;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词解析
 *
 */
public class LyricParserManager {
    /**
     * A "^" inside lyric text marks an in-line break and becomes the system line separator; a
     * translation is appended after one so it shows on its own line.
     */
    private static final String LINE_SEPARATOR_FLAG = "^";

    private static final int DEFAULT_LYRIC_SIZE = 24;

    private static final String TAG = LyricParserManager.class.getSimpleName();

    /**
     * Used as the number 1 throughout: an offset past a bracket, the seconds index, and in
     * DEFAULT_NO_LYRIC_SIZE - DEFAULT_NO_LYRIC_SIZE for index 0.
     */
    private static final int DEFAULT_NO_LYRIC_SIZE = 1;

    /**
     * A line such as "[00:12.50]Hello" splits on "]" into exactly two parts.
     */
    private static final int NORMAL_LYRIC_FORMAT = 2;

    /**
     * Text with no line break that splits on "[" into more than five pieces (five or more
     * timestamps) is parsed as single-line lyrics.
     */
    private static final int SINGLE_LINE_LYRIC_FORMAT = 5;

    /**
     * Escaped because split and replaceAll take a regex, where a lone "[" would open a character
     * class.
     */
    private static final String TIME_STRING_START = "\\[";

    private static final String TIME_STRING_EDN = "]";

    private static final int TIME_CARDINALITY_FOR_SECOND = 1000;

    private static final int TIME_CARDINALITY_FOR_MINUTE = 60000;

    private static final int MINUTES = 2;

    private static final int SECOND = 1;

    private static final int TIME_ZERO = 0;

    /**
     * Offset from the list size to the entry before the one just added.
     */
    private static final int LYRIC_END_TIME_BEGIN_INDEX = 2;

    private static final long DEFAULT_LONG_VALUE = 0;

    private static final String LAN_DATA_KEY = "landata";

    private static final int LANDATA_TYPE = 1;

    private static LyricParserManager sInstance = new LyricParserManager();

    private LyricParserManager() {

    }

    public static LyricParserManager getInstance() {
        return sInstance;
    }

    /**
     * 获取当前的行的歌词
     *
     * @param curPosition 播放位置
     * @param lyricInfos  所有的歌词
     * @return 当前位置的歌词
     */
    public static String getCurrentLinePosition(long curPosition, List<LyricLineInfoEntity> lyricInfos) {
        // A null or empty list yields an empty string rather than an error.
        if (lyricInfos == null || lyricInfos.isEmpty()) {
            return "";
        }
        // 如果当前播放位置小于开始位置，获取第一行歌词
        if (curPosition < safeGetStartTime(lyricInfos, 0)) {
            // A position before the first line's start still shows the first line, index 0.
            return safeGetLyricContent(lyricInfos, DEFAULT_NO_LYRIC_SIZE - DEFAULT_NO_LYRIC_SIZE);
        }
        // 如果当前播放位置大于最后一行的开始位置，获取最后一行歌词
        if (curPosition > safeGetStartTime(lyricInfos, lyricInfos.size() - DEFAULT_NO_LYRIC_SIZE)) {
            // Strictly greater, so a position equal to the last start time falls through to the
            // loop.
            return safeGetLyricContent(lyricInfos, lyricInfos.size() - DEFAULT_NO_LYRIC_SIZE);
        }
        // 遍历所有行，获取歌词位置
        int curLinePosition = DEFAULT_NO_LYRIC_SIZE - DEFAULT_NO_LYRIC_SIZE;
        for (int i = DEFAULT_NO_LYRIC_SIZE - DEFAULT_NO_LYRIC_SIZE; i < lyricInfos.size(); i++) {
            if (curPosition >= safeGetStartTime(lyricInfos, i) && curPosition < safeGetEndTime(lyricInfos, i)) {
                curLinePosition = i;
                break;
            }
        }
        return safeGetLyricContent(lyricInfos, curLinePosition);
    }

    /**
     * 获取文本歌词
     *
     * @param content 歌词文本
     * @return 歌词列表
     */
    public static List<LyricLineInfoEntity> getLyricInfoByFile(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty input gives an empty list, never null.
            return new ArrayList<>(DEFAULT_NO_LYRIC_SIZE);
        }
        // The platform line separator is used; trim() below removes a leftover "\r" from
        // Windows-style text.
        String[] oneLineLyrics = content.split(System.lineSeparator());
        if (oneLineLyrics.length <= 0) {
            return new ArrayList<>(DEFAULT_NO_LYRIC_SIZE);
        }
        // Splitting on "[" counts timestamps. Example: "[00:01]a[00:02]b[00:03]c[00:04]d[00:05]e"
        // yields six pieces, so a one-line text like it takes the single-line path.
        String[] singleLineLyrics = content.split(TIME_STRING_START);
        if (oneLineLyrics.length == DEFAULT_NO_LYRIC_SIZE && singleLineLyrics.length > SINGLE_LINE_LYRIC_FORMAT) {
            Log.debug(TAG, "parse single line lyric");
            return parseSingleLineLyric(singleLineLyrics);
        }
        List<LyricLineInfoEntity> resultList = new ArrayList<>(DEFAULT_LYRIC_SIZE);
        for (String lineStr : oneLineLyrics) {
            if (lineStr == null) {
                continue;
            }
            String trimStr = lineStr.trim();
            if (TextUtils.isEmpty(trimStr)) {
                continue;
            }
            // "[00:10][01:20]Chorus" splits into three parts and takes the multi-timestamp path; a
            // tag with no text, such as "[ti:x]", splits into one part and is dropped.
            String[] begAndEnd = trimStr.split(TIME_STRING_EDN);
            if (begAndEnd.length == NORMAL_LYRIC_FORMAT) {
                parseNormalLyricFormat(trimStr, resultList, "");
            } else if (begAndEnd.length > NORMAL_LYRIC_FORMAT) {
                parseSpecialLyricFormat(begAndEnd, resultList);
            }
        }
        return resultList;
    }

    /**
     * 从JSON字符串中获取歌词
     *
     * @param content 包含歌词的JSON字符串
     * @return 歌词列表
     */
    public static List<LyricLineInfoEntity> getLyricInfoByString(String content) {
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>(DEFAULT_NO_LYRIC_SIZE);
        }
        JSONObject contentObj = FastJsonUtils.parseObject(content);
        if (contentObj == null || !contentObj.containsKey("lrc")) {
            return new ArrayList<>(DEFAULT_NO_LYRIC_SIZE);
        }
        String lrc = contentObj.getString("lrc");
        // The translation path is used only for a non-empty "landata" array; any other case parses
        // the plain lrc text.
        if (contentObj.containsKey(LAN_DATA_KEY)) {
            JSONArray trans = contentObj.getJSONArray(LAN_DATA_KEY);
            if (trans != null && !trans.isEmpty()) {
                return parseKugouLyricWitchLandata(trans, lrc);
            }
        }
        return getLyricInfoByFile(lrc);
    }

    private static List<LyricLineInfoEntity> parseKugouLyricWitchLandata(JSONArray trans, String lrc) {
        try {
            // Only the first landata element is read.
            JSONObject value = trans.getJSONObject(0);
            if (value == null || !value.containsKey("content") || !value.containsKey("type")) {
                return getLyricInfoByFile(lrc);
            }
            if (value.getIntValue("type") != LANDATA_TYPE) {
                return getLyricInfoByFile(lrc);
            }
            String content = value.getString("content");
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(lrc)) {
                return getLyricInfoByFile(lrc);
            }
            // Translated lines are separated by "],", and they are used only when their count
            // equals the lrc line count; otherwise the lyrics are parsed without translation.
            String[] translates = content.split("],");
            String[] contents = lrc.split(System.lineSeparator());
            if (translates.length != contents.length) {
                return getLyricInfoByFile(lrc);
            }
            return parseKugouTranslateLyric(translates, contents);
        } catch (JSONException | NumberFormatException exception) {
            return getLyricInfoByFile(lrc);
        }
    }

    private static List<LyricLineInfoEntity> parseKugouTranslateLyric(String[] translates, String[] contents) {
        List<LyricLineInfoEntity> resultList = new ArrayList<>(DEFAULT_LYRIC_SIZE);
        for (int i = 0; i < contents.length; i++) {
            String lineStr = contents[i];
            String translate = "";
            if (i < translates.length) {
                // All "[" and "]" characters are removed from the translation piece before it is
                // attached to line i.
                translate = translates[i].replaceAll(TIME_STRING_START, "").replaceAll(TIME_STRING_EDN,
                        "").trim();
            }
            parseNormalLyricFormat(lineStr.trim(), resultList, translate);
        }
        return resultList;
    }

    private static void parseNormalLyricFormat(String lineStr, List<LyricLineInfoEntity> resultList, String translate) {
        if (TextUtils.isEmpty(lineStr)) {
            return;
        }
        // Text after the first "]" is the lyric; a line without "]" adds nothing.
        int firstIndex = lineStr.indexOf(TIME_STRING_EDN);
        if (firstIndex == -1) {
            return;
        }
        String content = lineStr.substring(firstIndex + DEFAULT_NO_LYRIC_SIZE);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        content = content.trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!TextUtils.isEmpty(translate)) {
            content += LINE_SEPARATOR_FLAG + translate;
        }
        if (content.contains(LINE_SEPARATOR_FLAG)) {
            content = content.replace(LINE_SEPARATOR_FLAG, System.lineSeparator());
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        LyricLineInfoEntity lyricInfo = new LyricLineInfoEntity();
        lyricInfo.setLyricContent(content);
        // The time text runs from index 1 (after the opening bracket) to the first "]":
        // "[01:02.30]" gives "01:02.30".
        long startTime = parseStartTimeMillis(lineStr.substring(DEFAULT_NO_LYRIC_SIZE, firstIndex));
        lyricInfo.setStartTime(startTime);
        resultList.add(lyricInfo);
        // The previous entry ends where this one starts; the last entry never gets an end time
        // here.
        if (resultList.size() > DEFAULT_NO_LYRIC_SIZE) {
            LyricLineInfoEntity lastLyricInfo = resultList.get(resultList.size() - LYRIC_END_TIME_BEGIN_INDEX);
            lastLyricInfo.setEndTime(startTime);
        }
    }

    /**
     * Pieces come from splitting on "[", so each already lacks its opening bracket and its time
     * text starts at index 0. Text before the first "[" has no "]" and is skipped.
     */
    private static List<LyricLineInfoEntity> parseSingleLineLyric(String[] oneLineLyrics) {
        List<LyricLineInfoEntity> resultList = new ArrayList<>(DEFAULT_LYRIC_SIZE);
        for (String lineStr : oneLineLyrics) {
            int firstIndex = lineStr.indexOf(TIME_STRING_EDN);
            if (firstIndex == -1) {
                continue;
            }
            String content = lineStr.substring(firstIndex + DEFAULT_NO_LYRIC_SIZE);
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            content = content.trim();
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            if (content.contains(LINE_SEPARATOR_FLAG)) {
                content = content.replace(LINE_SEPARATOR_FLAG, System.lineSeparator());
            }
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            LyricLineInfoEntity lyricInfo = new LyricLineInfoEntity();
            lyricInfo.setLyricContent(content);
            long startTime = parseStartTimeMillis(lineStr.substring(TIME_ZERO, firstIndex));
            lyricInfo.setStartTime(startTime);
            resultList.add(lyricInfo);
            if (resultList.size() > DEFAULT_NO_LYRIC_SIZE) {
                LyricLineInfoEntity lastLyricInfo = resultList.get(resultList.size() - LYRIC_END_TIME_BEGIN_INDEX);
                lastLyricInfo.setEndTime(startTime);
            }
        }
        return resultList;
    }

    private static void parseSpecialLyricFormat(String[] begAndEnd, List<LyricLineInfoEntity> resultList) {
        // The last split part is the lyric text shared by every timestamp on the line.
        String content = begAndEnd[begAndEnd.length - DEFAULT_NO_LYRIC_SIZE];
        if (TextUtils.isEmpty(content) || content.contains(TIME_STRING_START)) {
            return;
        }
        if (content.contains(LINE_SEPARATOR_FLAG)) {
            content = content.replace(LINE_SEPARATOR_FLAG, System.lineSeparator());
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        LyricLineInfoEntity lyricInfo = new LyricLineInfoEntity();
        lyricInfo.setLyricContent(content);
        // One entry is added per timestamp piece, each with the same text. Example:
        // "[00:10][01:20]Chorus" adds entries starting at 10000 and 80000 in tag order, and each
        // entry's end time is the start of the entry added after it.
        for (String timeStr : begAndEnd) {
            int firstIndex = timeStr.indexOf('[');
            if (firstIndex == -1) {
                continue;
            }
            long startTime = parseStartTimeMillis(timeStr.substring(firstIndex + DEFAULT_NO_LYRIC_SIZE));
            LyricLineInfoEntity timeLyricInfo = new LyricLineInfoEntity();
            timeLyricInfo.setLyricContent(lyricInfo.getLyricContent());
            timeLyricInfo.setStartTime(startTime);
            resultList.add(timeLyricInfo);
            if (resultList.size() > DEFAULT_NO_LYRIC_SIZE) {
                LyricLineInfoEntity lastLyricInfo = resultList.get(resultList.size() - LYRIC_END_TIME_BEGIN_INDEX);
                lastLyricInfo.setEndTime(startTime);
            }
        }
    }

    /**
     * Example: "01:02.30" gives 30 from the digits after the dot, taken as a plain number, then
     * minute 1 and second 2, so 30 + 2000 + 60000 = 62030.
     */
    private static long parseStartTimeMillis(String string) {
        if (TextUtils.isEmpty(string)) {
            Log.warn(TAG, "string is null or empty");
            // An empty time string yields 0.
            return TIME_ZERO;
        }
        long millisecond = TIME_ZERO;
        long minute = TIME_ZERO;
        long second = TIME_ZERO;
        try {
            String timeStr = string;
            int msIndex = timeStr.indexOf(".");
            if (msIndex != -1) {
                millisecond = Long.parseLong(timeStr.substring(msIndex + DEFAULT_NO_LYRIC_SIZE));
                timeStr = timeStr.substring(TIME_ZERO, msIndex);
            }
            String[] timeManStr = timeStr.split(":");
            if (timeManStr.length == MINUTES) {
                minute = Long.parseLong(timeManStr[TIME_ZERO]);
                second = Long.parseLong(timeManStr[DEFAULT_NO_LYRIC_SIZE]);
            } else if (timeManStr.length == DEFAULT_NO_LYRIC_SIZE) {
                second = Long.parseLong(timeManStr[TIME_ZERO]);
            } else {
                // More than one ":" returns only the millisecond part.
                return millisecond;
            }
        } catch (NumberFormatException exception) {
            // On a bad number the result uses the parts parsed before the failure; the rest stay
            // 0.
            Log.error(TAG, "parseStartTimeMillis error");
        }
        return millisecond
                + second * TIME_CARDINALITY_FOR_SECOND
                + minute * TIME_CARDINALITY_FOR_MINUTE;
    }

    /**
     * An out-of-range index or an empty list yields a new blank entity, so the accessors below
     * still return a value.
     */
    private static LyricLineInfoEntity safeGetLyricLineInfoEntity(List<LyricLineInfoEntity> lyricInfos, int index) {
        if (lyricInfos == null || lyricInfos.isEmpty()) {
            return new LyricLineInfoEntity();
        }
        if (index < 0 || index >= lyricInfos.size()) {
            return new LyricLineInfoEntity();
        }
        return lyricInfos.get(index);
    }

    /**
     * Times are returned as double, so the comparisons in getCurrentLinePosition are made against
     * a widened curPosition.
     */
    private static double safeGetStartTime(List<LyricLineInfoEntity> lyricInfos, int index) {
        LyricLineInfoEntity lineInfoEntity = safeGetLyricLineInfoEntity(lyricInfos, index);
        if (lineInfoEntity == null) {
            return DEFAULT_LONG_VALUE;
        }
        return lineInfoEntity.getStartTime();
    }

    private static double safeGetEndTime(List<LyricLineInfoEntity> lyricInfos, int index) {
        LyricLineInfoEntity lineInfoEntity = safeGetLyricLineInfoEntity(lyricInfos, index);
        if (lineInfoEntity == null) {
            return DEFAULT_LONG_VALUE;
        }
        return lineInfoEntity.getEndTime();
    }

    private static String safeGetLyricContent(List<LyricLineInfoEntity> lyricInfos, int index) {
        LyricLineInfoEntity lineInfoEntity = safeGetLyricLineInfoEntity(lyricInfos, index);
        if (lineInfoEntity == null) {
            return "";
        }
        return lineInfoEntity.getLyricContent();
    }
}
