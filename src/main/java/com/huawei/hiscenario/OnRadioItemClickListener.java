package com.huawei.hiscenario;

/**
 * Listener that UgcReportAdapter takes for clicks on a report reason's radio row.
 */
public interface OnRadioItemClickListener {
}
