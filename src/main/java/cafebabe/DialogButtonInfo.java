/*
 * Holds the content of a two-button dialog: a tip description stored as an int, a free-text
 * description, and an int label plus a click listener for each of the left and right buttons. It
 * is a plain mutable holder with public fields and no checks, so unset listeners stay null and
 * unset ints stay 0.
 */
package cafebabe;

import android.view.View;

public class DialogButtonInfo {

    /**
     * Kept apart from descriptionContent; one is an int and the other a string, and both can be
     * set at once.
     */
    public int tipsDescription;

    public String descriptionContent;

    public int leftBtnDesc;

    public View.OnClickListener leftOnClickListener;

    public int rightBtnDesc;

    public View.OnClickListener rightOnClickListener;

    public int getLeftBtnDesc() {
        return leftBtnDesc;
    }

    public int getRightBtnDesc() {
        return rightBtnDesc;
    }

    public int getTipsDescription() {
        return tipsDescription;
    }

    public String getDescriptionContent() {
        return descriptionContent;
    }

    public View.OnClickListener getLeftOnClickListener() {
        return leftOnClickListener;
    }

    public View.OnClickListener getRightOnClickListener() {
        return rightOnClickListener;
    }

    public void setDescriptionContent(String descriptionContent) {
        this.descriptionContent = descriptionContent;
    }

    public void setLeftBtnDesc(int leftBtnDesc) {
        this.leftBtnDesc = leftBtnDesc;
    }

    public void setLeftOnClickListener(View.OnClickListener leftOnClickListener) {
        this.leftOnClickListener = leftOnClickListener;
    }

    public void setRightBtnDesc(int rightBtnDesc) {
        this.rightBtnDesc = rightBtnDesc;
    }

    public void setRightOnClickListener(View.OnClickListener rightOnClickListener) {
        this.rightOnClickListener = rightOnClickListener;
    }

    public void setTipsDescription(int tipsDescription) {
        this.tipsDescription = tipsDescription;
    }

}
