/*
 * Turns a point-style JSON object into two strings, a map style and a texture list.
 * convertPointStyle records the layer id in featureId and passes the JSON through
 * handleMultLangSet. Gson then parses the JSON into the nested PointStyle classes below.
 * convertToMapStyle builds a MapStyle from the top-level icon and label plus an optional segment
 * style, and serializes it with CustomFieldNamingStrategy. convertToTextureStyle gathers the icon
 * urls of the same parsed style into a list of named images.
 */
package com.huawei.map.maplayer;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;

public class PointStyleConverter extends StyleConverter {
    private static final String TAG = "PointStyleConverter";

    /**
     * Returns "" for a null style. The base style is always built, while segmentStyle stays unset
     * unless the input has one.
     */
    private String convertToMapStyle(PointStyle pointStyle) {
        if (pointStyle == null) {
            Log.e(TAG, "convertToMapStyle: parse point style failed");
            return "";
        }
        MapStyle mapStyle = new MapStyle();
        MapBaseStyle baseStyle = new MapBaseStyle();
        convertToBaseStyle(baseStyle, pointStyle);
        mapStyle.baseStyle = baseStyle;
        if (pointStyle.segmentStyle != null) {
            MapSegStyle mapSegStyle = new MapSegStyle();
            convertToSegStyle(mapSegStyle, pointStyle.segmentStyle);
            mapStyle.segmentStyle = mapSegStyle;
        }

        GsonBuilder builder = new GsonBuilder();
        // With this extra pair the layout field picCollideExpand is written as "pic-collideExpand"
        // instead of the fallback "pic-collide-expand". A field without an entry, such as
        // iconOpacity, becomes "icon-opacity".
        builder.setFieldNamingStrategy(new CustomFieldNamingStrategy("picCollideExpand", "pic-collideExpand"));
        Gson gson = builder.create();
        return gson.toJson(mapStyle);
    }

    private String convertToTextureStyle(PointStyle pointStyle) {
        // Textures come from the top-level icon, if any, and from the icons of the segment styles.
        if (pointStyle == null) {
            Log.e(TAG, "convertToTextureStyle: parse point style failed");
            return "";
        }

        TextureRoot textureRoot = new TextureRoot();
        Textures textures = new Textures();
        textureRoot.textures = textures;

        // textureNum counts the top-level icon plus one per segment style, and the loop below runs
        // textureNum - 1 times. With 3 segment styles, textureNum is 4 and i runs from 0 to 2.
        // Without a segment style, textureNum is 1, so the loop never touches the null
        // segmentStyle.
        int textureNum = 0;
        if (pointStyle.segmentStyle != null && pointStyle.segmentStyle.styles != null) {
            textureNum = pointStyle.segmentStyle.styles.length + 1;
        } else {
            textureNum = 1;
        }
        ArrayList<Images> imgsList = new ArrayList<>();
        if (pointStyle.icon != null && pointStyle.icon.url != null) {
            Images images = new Images();
            images.url = pointStyle.icon.url;
            // Every "img/" and ".png" anywhere in the url is stripped, so "img/stop_builtIn.png"
            // gives "stop_builtIn". convertIconToLayout derives the texture name the same way, so
            // the names in both outputs match.
            images.name = pointStyle.icon.url.replace("img/", "").replace(".png", "");
            imgsList.add(images);
        }

        for (int i = 0; i < textureNum - 1; i++) {
            // A segment style without an icon or url adds nothing, so the list can be shorter than
            // textureNum.
            if (pointStyle.segmentStyle.styles[i].icon != null
                && pointStyle.segmentStyle.styles[i].icon.url != null) {
                Images images = new Images();
                images.url = pointStyle.segmentStyle.styles[i].icon.url;
                images.name = pointStyle.segmentStyle.styles[i].icon.url.replace("img/", "").replace(".png", "");
                imgsList.add(images);
            }
        }
        // The set drops duplicates according to Images.equals and hashCode. Its iteration order,
        // not the order of the icons, decides the order of imgs.
        HashSet removeRepeat = new HashSet(imgsList);
        textures.imgs = new ArrayList<Images>(removeRepeat);

        Gson gson = new Gson();
        return gson.toJson(textureRoot);
    }

    /**
     * Runs the superclass conversion first for the shared fields. It then calls initIcon on layout
     * and paint before the icon and label conversions write into them.
     */
    private void convertToBaseStyle(MapBaseStyle mapBaseStyle, PointStyle pointStyle) {
        if (pointStyle == null || mapBaseStyle == null) {
            return;
        }
        super.convertToBaseStyle(mapBaseStyle, pointStyle);

        mapBaseStyle.layout.initIcon();
        mapBaseStyle.paint.initIcon();
        convertIconToLayout(pointStyle.icon, mapBaseStyle.layout);
        convertIconToPaint(pointStyle.icon, mapBaseStyle.paint);
        convertLabelToPaint(pointStyle.label, mapBaseStyle.paint);
        convertLabelToLayout(pointStyle.label, mapBaseStyle.layout);
    }

    /**
     * 点图分段样式转换
     *
     * @param mapSegStyle 待填充的地图分段样式
     * @param segStyle 输入的分段样式
     */
    private void convertToSegStyle(MapSegStyle mapSegStyle, SegStyle segStyle) {
        // When segStyle.styles is null nothing is filled, yet convertToMapStyle still attaches the
        // empty MapSegStyle.
        if (mapSegStyle == null || segStyle == null || segStyle.styles == null) {
            return;
        }

        mapSegStyle.segmentField = segStyle.segmentField;
        mapSegStyle.segmentType = segStyle.segmentType;
        // There is one output entry per input entry, in the same order. Each gets a fresh Paint
        // and Layout without the initIcon call the base style gets. The icon and label steps run
        // only for the parts that are present.
        mapSegStyle.styles = new SingelSegStyle[segStyle.styles.length];
        for (int i = 0; i < segStyle.styles.length; i++) {
            mapSegStyle.styles[i] = new SingelSegStyle();
            handleSegmentFactor(segStyle.styles[i].segmentFactor, mapSegStyle.styles[i]);
            mapSegStyle.styles[i].style = new MapSingelSegStyle();
            mapSegStyle.styles[i].style.paint = new Paint();
            mapSegStyle.styles[i].style.layout = new Layout();
            if (segStyle.styles[i].icon != null) {
                convertIconToLayout(segStyle.styles[i].icon, mapSegStyle.styles[i].style.layout);
                convertIconToPaint(segStyle.styles[i].icon, mapSegStyle.styles[i].style.paint);
            }
            if (segStyle.styles[i].label != null) {
                convertLabelToPaint(segStyle.styles[i].label, mapSegStyle.styles[i].style.paint);
                convertLabelToLayout(segStyle.styles[i].label, mapSegStyle.styles[i].style.layout);
            }
        }
    }

    private void convertIconToLayout(Icon icon, Layout layout) {
        if (icon == null) {
            return;
        }
        String iconName = "";
        if (icon.collisionSize != null) {
            StopsValue collideExpand = new StopsValue();
            setStopsValue(collideExpand, icon.collisionSize.floatValue());
            layout.picCollideExpand = collideExpand;
        }

        if (icon.anchor != null) {
            layout.iconAnchor = convertIconAnchor(icon.anchor);
        }
        if (icon.scale != null) {
            // A negative scale falls back to 1.0, while zero and positive values are kept, so -2
            // gives 1.0 and 0 stays 0.
            layout.iconScale = icon.scale >= 0.0f ? icon.scale : 1.0f;
        }
        layout.textAnchor = new String[]{"bottom"};
        // Without a url, texture and iconImage are still written, with an empty name.
        if (icon.url != null) {
            iconName = icon.url.replace("img/", "").replace(".png", "");
        }
        layout.texture = iconName;
        layout.iconImage = new StopsValue();
        setStopsValue(layout.iconImage, iconName);
    }

    /**
     * Offsets are ±0.5 from the centre, with x negative to the left and y negative to the top, so
     * "top-left" gives {-0.5, -0.5}. Matching is case-sensitive, and an unknown value yields an
     * empty array rather than null.
     */
    private Float[] convertIconAnchor(String anchor) {
        switch (anchor) {
            case "center":
                return new Float[]{0f, 0f};
            case "left":
                return new Float[]{-0.5f, 0f};
            case "right":
                return new Float[]{0.5f, 0f};
            case "top":
                return new Float[]{0f, -0.5f};
            case "bottom":
                return new Float[]{0f, 0.5f};
            case "top-left":
                return new Float[]{-0.5f, -0.5f};
            case "top-right":
                return new Float[]{0.5f, -0.5f};
            case "bottom-left":
                return new Float[]{-0.5f, 0.5f};
            case "bottom-right":
                return new Float[]{0.5f, 0.5f};
            default:
                return new Float[0];
        }
    }

    private void convertIconToPaint(Icon icon, Paint paint) {
        if (icon == null) {
            return;
        }
        if (icon.opacity != null) {
            float opacity = icon.opacity;
            // Clamps to [0, 1], so 1.7 becomes 1.0 and -0.2 becomes 0.0. A NaN passes through both
            // Math calls unchanged.
            opacity = Math.min(1f, opacity);
            opacity = Math.max(0f, opacity);
            paint.iconOpacity = opacity;
        }
    }

    /**
     * gson转换的时候使用的内部数据结构
     */
    public static class PointStyle extends StyleConverter.BaseStyle {
        /**
         * Gson fills these by field name through reflection, not through the setters, so the names
         * must match JSON keys such as "icon" and "segmentStyle".
         */
        Icon icon;
        SegStyle segmentStyle;
        Label label;

        public void setIcon(Icon icon) {
            this.icon = icon;
        }

        public void setSegmentStyle(SegStyle segmentStyle) {
            this.segmentStyle = segmentStyle;
        }

        public void setLabel(Label label) {
            this.label = label;
        }
    }


    public static class SegStyle {
        String segmentField;
        String segmentType;
        SegPointStyle[] styles;

        public void setSegmentField(String segmentField) {
            this.segmentField = segmentField;
        }

        public void setSegmentType(String segmentType) {
            this.segmentType = segmentType;
        }

        public void setStyles(SegPointStyle[] styles) {
            this.styles = styles;
        }
    }

    public static class Icon {
        /**
         * Wrapper Floats stay null when a key is absent, which lets the converters tell a missing
         * value from zero.
         */
        Float collisionSize;
        String url;
        String anchor;
        Float opacity;
        Float scale;

        public void setCollisionSize(Float collisionSize) {
            this.collisionSize = collisionSize;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setOpacity(Float opacity) {
            this.opacity = opacity;
        }

        public void setScale(Float scale) {
            this.scale = scale;
        }
    }

    public static class SegPointStyle {
        String segmentFactor;
        Icon icon;
        Label label;

        public void setSegmentFactor(String segmentFactor) {
            this.segmentFactor = segmentFactor;
        }

        public void setIcon(Icon icon) {
            this.icon = icon;
        }

        public void setLabel(Label label) {
            this.label = label;
        }
    }

    /**
     * 点样式转换入口
     *
     * @param layerId 图层id
     * @param pointStyleJc 点样式
     * @return 地图样式字符串和纹理样式字符串
     */
    public String[] convertPointStyle(String layerId, JsonObject pointStyleJc) {
        if (pointStyleJc == null || layerId == null) {
            Log.e(TAG, "convertToTextureStyle: parse point style failed");
            return new String[]{"", ""};
        }
        // featureId is set and handleMultLangSet runs before parsing, so anything it changes in
        // pointStyleJc is seen by fromJson.
        this.featureId = layerId;
        handleMultLangSet(pointStyleJc);
        String[] styleList = new String[2];
        Gson gson = new Gson();
        PointStyle pointStyle = gson.fromJson(pointStyleJc.toString(), PointStyle.class);
        // Index 0 holds the map style and index 1 the texture list.
        styleList[0] = convertToMapStyle(pointStyle);
        styleList[1] = convertToTextureStyle(pointStyle);
        return styleList;
    }
}
