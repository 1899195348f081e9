/*
 * Models a chat menu configuration that fastjson reads or writes: two menu lists ("atMenus" and
 * "menus"), a list of call modes, a chat mode with a default and a list of supported values, and a
 * greeting string. MenuEntity nests through its own subMenus list, so each menu list is a tree of
 * any depth. Every field and its accessors share one JSONField name, which keeps reading and
 * writing on the same keys. The toString methods build readable text for the two nested types, and
 * a MenuEntity prints its children through each child's own toString.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ChatMenuEntity
{
    /**
     * Chat mode settings: one default value plus the list of values it supports.
     */
    public static class ChatModeEntity
    {
        
        /**
         * The JSON key "default" is a Java keyword and cannot name a field, so the annotation maps
         * it onto this field.
         */
        @JSONField(name = "default")
        private String mDefualt;
        
        @JSONField(name = "support")
        private List<String> mSupportList;
        
        @JSONField(name = "default")
        public String getDefualt()
        {
            return mDefualt;
        }
        
        @JSONField(name = "support")
        public List<String> getSupportList()
        {
            return mSupportList;
        }
        
        @JSONField(name = "default")
        public void setDefualt(String defualt)
        {
            this.mDefualt = defualt;
        }
        
        @JSONField(name = "support")
        public void setSupportList(List<String> support)
        {
            this.mSupportList = support;
        }
        
        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            // StringBuilder prints a null field as "null", so an unset default or support list
            // shows up in the text rather than causing a failure.
            sb.append("default").append("=").append(mDefualt).append(", ");
            sb.append("support").append("=").append(mSupportList);
            return sb.toString();
        }
        
    }
    
    public static class MenuEntity
    {
        
        @JSONField(name = "action")
        private String mAction;
        
        @JSONField(name = "actionType")
        private String mActionType;
        
        /**
         * A primitive int, so a menu whose position was never set reports 0.
         */
        @JSONField(name = "position")
        private int mPosition;
        
        /**
         * Child menus of the same type; a null or empty list makes this menu a leaf.
         */
        @JSONField(name = "subMenus")
        private List<MenuEntity> mSubMenus;
        
        @JSONField(name = "title")
        private String mTitle;
        
        @JSONField(name = "action")
        public String getAction()
        {
            return mAction;
        }
        
        @JSONField(name = "actionType")
        public String getActionType()
        {
            return mActionType;
        }
        
        @JSONField(name = "position")
        public int getPosition()
        {
            return mPosition;
        }
        
        @JSONField(name = "subMenus")
        public List<MenuEntity> getSubMenus()
        {
            return mSubMenus;
        }
        
        @JSONField(name = "title")
        public String getTitle()
        {
            return mTitle;
        }
        
        @JSONField(name = "action")
        public void setAction(String action)
        {
            this.mAction = action;
        }
        
        @JSONField(name = "actionType")
        public void setActionType(String actionType)
        {
            this.mActionType = actionType;
        }
        
        @JSONField(name = "position")
        public void setPosition(int position)
        {
            this.mPosition = position;
        }
        
        @JSONField(name = "subMenus")
        public void setSubMenus(List<MenuEntity> subMenu)
        {
            this.mSubMenus = subMenu;
        }
        
        @JSONField(name = "title")
        public void setTitle(String title)
        {
            this.mTitle = title;
        }
        
        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("actionType").append("=").append(mActionType).append(", ");
            sb.append("action").append("=").append(mAction).append(", ");
            sb.append("title").append("=").append(mTitle).append(", ");
            sb.append("position").append("=").append(mPosition).append(", ");
            // Appending the list calls each child's toString, so the whole subtree is printed
            // recursively; the label "subMenu" here is display text only and differs from the JSON
            // key "subMenus".
            sb.append("subMenu").append("=").append(mSubMenus);
            return sb.toString();
        }
        
    }
    
    /**
     * Menus under the "atMenus" key, held apart from the main "menus" list; either list stays null
     * until it is set.
     */
    @JSONField(name = "atMenus")
    private List<MenuEntity> mAtMenus;
    
    /**
     * Call modes are kept as plain strings; their values are not checked here.
     */
    @JSONField(name = "callMode")
    private List<String> mCallMode;
    
    @JSONField(name = "chatMode")
    private ChatModeEntity mChatMode;
    
    @JSONField(name = "greeting")
    private String mGreeting;
    
    @JSONField(name = "menus")
    private List<MenuEntity> mMenus;
    
    @JSONField(name = "atMenus")
    public List<MenuEntity> getAtMenus()
    {
        return mAtMenus;
    }
    
    @JSONField(name = "callMode")
    public List<String> getCallMode()
    {
        return mCallMode;
    }
    
    @JSONField(name = "chatMode")
    public ChatModeEntity getChatMode()
    {
        return mChatMode;
    }
    
    @JSONField(name = "greeting")
    public String getGreeting()
    {
        return mGreeting;
    }
    
    @JSONField(name = "menus")
    public List<MenuEntity> getMenus()
    {
        return mMenus;
    }
    
    @JSONField(name = "atMenus")
    public void setAtMenus(List<MenuEntity> atMenus)
    {
        this.mAtMenus = atMenus;
    }
    
    @JSONField(name = "callMode")
    public void setCallMode(List<String> callMode)
    {
        this.mCallMode = callMode;
    }
    
    @JSONField(name = "chatMode")
    public void setChatMode(ChatModeEntity chatMode)
    {
        this.mChatMode = chatMode;
    }
    
    @JSONField(name = "greeting")
    public void setGreeting(String greeting)
    {
        this.mGreeting = greeting;
    }
    
    @JSONField(name = "menus")
    public void setMenus(List<MenuEntity> menus)
    {
        this.mMenus = menus;
    }
}
