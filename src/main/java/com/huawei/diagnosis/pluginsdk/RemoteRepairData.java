/*
 * Serializable record for one repair item, holding its title, property key, type, display state,
 * repair outcome, package lists and links to associated items. Constructors chain down to the
 * four-argument form, so the no-argument one yields an empty title and property, type 0 and
 * state-text id 0. setPropValue turns a state word or a signed number into the integer prop value,
 * and isRepairedDone reads the result string. Package arrays are copied on the way in and out,
 * while lists and maps are stored and returned as given.
 */
package com.huawei.diagnosis.pluginsdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AbstractDiscoveryTask;
import cafebabe.ErrorLogger;
import cafebabe.RepairCheckListener;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RemoteRepairData implements Serializable {
    private static final int DEFAULT_FLAG = 10;
    private static final int DEFAULT_ID = 0;
    private static final String EMPTY_STRING = "";
    private static final String MANUAL = "manual";
    private static final int PROP_SIM_1 = 1;
    private static final int PROP_SIM_2 = 2;
    private static final int PROP_VALUE_OFF = 0;
    private static final int PROP_VALUE_ON = 1;
    private static final int PROP_VALUE_VALUE1 = 0;
    private static final int PROP_VALUE_VALUE2 = 1;
    private static final int PROP_VALUE_VALUE3 = 2;
    private static final String SIM_1 = "SIM_1";
    private static final String SIM_2 = "SIM_2";
    private static final String STATE_OFF = "OFF";
    private static final String STATE_ON = "ON";
    private static final String STATE_REGEX = "^[+-]?\\d{1,10}$";
    private static final String STATE_VALUE1 = "VALUE1";
    private static final String STATE_VALUE2 = "VALUE2";
    private static final String STATE_VALUE3 = "VALUE3";
    private static final String TAG = RemoteRepairData.class.getSimpleName();
    private static final long serialVersionUID = -2552564633572142937L;
    private String mAssociatedItem;
    private List<String> mAssociatedItems;
    private List<String> mAssociatedSubItems;
    private RepairCheckListener mCheckListener;
    private String mDataProp;
    private String mDataStateText;
    private int mDataStateTextIds;
    private String mDataTitle;
    private int mDisplayAction;
    private String[] mFailPackages;
    private String mHintText;
    /**
     * Items start checked and expanded unless told otherwise.
     */
    private boolean mIsChecked = true;
    private boolean mIsExpand = true;
    private boolean mIsOptimized;
    private AbstractDiscoveryTask mManualRepair;
    private Map<String, Boolean> mNewAssociatedItems;
    private Map<String, String> mNoInstalledAppNames;
    private int mPropValue;
    private String mRepairId;
    /**
     * Starts at 10, the same value as DEFAULT_FLAG, until a repair result flag is set.
     */
    private int mRepairResultFlag = 10;
    private String mRepairResultStr;
    private String mRepairType;
    private String mSecondaryText = "";
    private String[] mSuccPackages;
    private String mSupport;
    private String mTransactionId;
    private int mType;
    private String[] mUnsupportPackages;

    public RemoteRepairData() {
        this("", "", 0);
    }

    /**
     * dataProp is marked non-null, and the state-text id defaults to 0.
     */
    public RemoteRepairData(String dataTitle, @NonNull String dataProp, int type) {
        this(dataTitle, dataProp, type, 0);
    }

    /**
     * Only this constructor assigns fields; the others pass defaults into it, and the remaining
     * fields keep their declared initial values.
     */
    public RemoteRepairData(String dataTitle, String dataProp, int type, int dataStateTextIds) {
        this.mDataTitle = dataTitle;
        this.mDataProp = dataProp;
        this.mType = type;
        this.mDataStateTextIds = dataStateTextIds;
    }

    public String getStateText() {
        return this.mDataStateText;
    }

    public void setStateText(String stateText) {
        this.mDataStateText = stateText;
    }

    public String getSecondaryText() {
        return this.mSecondaryText;
    }

    /**
     * Holds whatever setPropValue last parsed, or 0 before any successful call.
     */
    public int getPropValue() {
        return this.mPropValue;
    }

    /**
     * Maps a state to an int, ignoring case: ON 1, OFF 0, VALUE1 0, VALUE2 1, VALUE3 2, SIM_1 1,
     * SIM_2 2. Any other text must be an optionally signed run of 1 to 10 digits, so "-5" gives
     * -5. Null, empty or unmatched text is logged and the previous value is kept.
     */
    public void setPropValue(String state) {
        if (STATE_ON.equalsIgnoreCase(state)) {
            this.mPropValue = 1;
        } else if (STATE_OFF.equalsIgnoreCase(state)) {
            this.mPropValue = 0;
        } else if (STATE_VALUE1.equalsIgnoreCase(state)) {
            this.mPropValue = 0;
        } else if (STATE_VALUE2.equalsIgnoreCase(state)) {
            this.mPropValue = 1;
        } else if (STATE_VALUE3.equalsIgnoreCase(state)) {
            this.mPropValue = 2;
        } else if (SIM_1.equalsIgnoreCase(state)) {
            this.mPropValue = 1;
        } else if (SIM_2.equalsIgnoreCase(state)) {
            this.mPropValue = 2;
        } else if (!TextUtils.isEmpty(state) && state.matches("^[+-]?\\d{1,10}$")) {
            try {
                this.mPropValue = Integer.parseInt(state);
            } catch (NumberFormatException e) {
                ErrorLogger.error(TAG, "parse state value to int type error");
            }
        } else {
            ErrorLogger.error(TAG, "state switch error ");
        }
    }

    public String getDataTitle() {
        return this.mDataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.mDataTitle = dataTitle;
    }

    public int getType() {
        return this.mType;
    }

    public String getDataProp() {
        return this.mDataProp;
    }

    public void setDataProp(String dataProp) {
        this.mDataProp = dataProp;
    }

    public int getDisplayAction() {
        return this.mDisplayAction;
    }

    public void setDisplayAction(int displayAction) {
        this.mDisplayAction = displayAction;
    }

    public boolean getExpand() {
        return this.mIsExpand;
    }

    public void setExpand(boolean isExpand) {
        this.mIsExpand = isExpand;
    }

    public String getHintText() {
        return this.mHintText;
    }

    public void setHintText(String hintText) {
        this.mHintText = hintText;
    }

    public String getRepairId() {
        return this.mRepairId;
    }

    public void setRepairId(String repairId) {
        this.mRepairId = repairId;
    }

    public String getRepairType() {
        return this.mRepairType;
    }

    public void setRepairType(String repairType) {
        this.mRepairType = repairType;
    }

    public String getSupport() {
        return this.mSupport;
    }

    public void setSupport(String support) {
        this.mSupport = support;
    }

    public int getRepairResultFlag() {
        return this.mRepairResultFlag;
    }

    /**
     * The result flag is independent of mRepairResultStr, and isRepairedDone looks only at the
     * string.
     */
    public void setRepairResultFlag(int repairResultFlag) {
        this.mRepairResultFlag = repairResultFlag;
    }

    public String getRepairResultStr() {
        return this.mRepairResultStr;
    }

    public void setRepairResultStr(String repairResultStr) {
        this.mRepairResultStr = repairResultStr;
    }

    public String getTransactionId() {
        return this.mTransactionId;
    }

    public void setTransactionId(String transactionId) {
        this.mTransactionId = transactionId;
    }

    /**
     * Returns a copy so callers cannot change the stored array; an unset field yields a new empty
     * array rather than null.
     */
    public String[] getFailPackage() {
        String[] packages = this.mFailPackages;
        if (packages == null) {
            return new String[0];
        }
        return packages.clone();
    }

    /**
     * Null is stored as an empty array and other input is cloned, so later changes to the caller's
     * array do not reach this object.
     */
    public void setFailPackage(String[] packages) {
        if (packages == null) {
            this.mFailPackages = new String[0];
        } else {
            this.mFailPackages = packages.clone();
        }
    }

    /**
     * Same copy-on-read rule as the fail packages, with an unset field giving an empty array.
     */
    public String[] getUnsupportPackage() {
        String[] packages = this.mUnsupportPackages;
        if (packages == null) {
            return new String[0];
        }
        return packages.clone();
    }

    /**
     * Same copy-on-write rule, with null stored as an empty array.
     */
    public void setUnsupportPackage(String[] packages) {
        if (packages == null) {
            this.mUnsupportPackages = new String[0];
        } else {
            this.mUnsupportPackages = packages.clone();
        }
    }

    /**
     * Copy-on-read, empty array when unset.
     */
    public String[] getSuccPackage() {
        String[] packages = this.mSuccPackages;
        if (packages == null) {
            return new String[0];
        }
        return packages.clone();
    }

    /**
     * Copy-on-write, null stored as an empty array.
     */
    public void setSuccPackage(String[] packages) {
        if (packages == null) {
            this.mSuccPackages = new String[0];
        } else {
            this.mSuccPackages = packages.clone();
        }
    }

    public boolean getIsChecked() {
        return this.mIsChecked;
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public void setIsChecked(Boolean isChecked) {
        this.mIsChecked = isChecked.booleanValue();
    }

    public AbstractDiscoveryTask getManualRepair() {
        return null;
    }

    public void setManualRepair(AbstractDiscoveryTask manualRepair) {
    }

    /**
     * True for every result string except exactly "manual", compared case-sensitively; a result
     * never set (null) and "Manual" both count as done.
     */
    public boolean isRepairedDone() {
        return !MANUAL.equals(this.mRepairResultStr);
    }

    public RepairCheckListener getCheckListener() {
        return null;
    }

    public void setCheckListener(RepairCheckListener checkListener) {
    }

    public List<String> getAssociatedItems() {
        return this.mAssociatedItems;
    }

    /**
     * Stored as given, not copied, unlike the package arrays, so later changes by the caller show
     * up here.
     */
    public void setAssociatedItems(List<String> associatedItems) {
        this.mAssociatedItems = associatedItems;
    }

    public List<String> getAssociatedSubItems() {
        return this.mAssociatedSubItems;
    }

    public void setAssociatedSubItems(List<String> associatedSubItems) {
        this.mAssociatedSubItems = associatedSubItems;
    }

    public String getAssociatedItem() {
        return this.mAssociatedItem;
    }

    public void setAssociatedItem(String associatedItem) {
        this.mAssociatedItem = associatedItem;
    }

    public Map<String, String> getNoInstalledAppNames() {
        return this.mNoInstalledAppNames;
    }

    /**
     * The map is kept by reference like the association lists.
     */
    public void setNoInstalledAppNames(Map<String, String> noInstalledAppNames) {
        this.mNoInstalledAppNames = noInstalledAppNames;
    }

    public Map<String, Boolean> getNewAssociatedItems() {
        return this.mNewAssociatedItems;
    }

    public void setNewAssociatedItems(Map<String, Boolean> newAssociatedItems) {
        this.mNewAssociatedItems = newAssociatedItems;
    }

    public boolean isOptimized() {
        return this.mIsOptimized;
    }

    public void setOptimized(boolean isOptimized) {
        this.mIsOptimized = isOptimized;
    }
}
