/*
 * Maps numeric report types to a title string resource and an icon drawable resource through two
 * parallel switches. Both switches accept the same nine types: 1, 2, 3, 5, 6, 8, 100, 101 and 200.
 * So a type has both a title and an icon, or neither. Unknown types yield -1, which is not a
 * usable resource id, so callers must check for it before any resource lookup.
 */
package com.welvavik.pressure.bp.common.utils;

import com.measure.heartrate.bloodpressure.R;

/**
 * Description: 上报类型映射类 - 将上报类型转换为对应的标题和图标资源ID
 */
public class ReportTypeMapper {

    /**
     * 根据上报类型获取标题文本（字符串资源ID）
     *
     * @param type 上报类型
     * @return 标题文本资源ID，如果类型未知则返回 -1
     */
    public static int getReportTitleRes(Integer type) {
        // The Integer is unboxed for the switch, so a null type throws NullPointerException
        // instead of returning -1; gaps such as 4 or 7 fall to the default.
        switch (type) {
            case 1:
                return R.string.talk_in_sleep;
            case 2:
                return R.string.snoring;
            case 3:
                return R.string.fart;
            case 5:
                return R.string.coughing;
            case 6:
                return R.string.animals;
            case 8:
                return R.string.footsteps;
            case 200:
                return R.string.noise;
            case 100:
                return R.string.bruxism;
            case 101:
                return R.string.environment;
            default:
                return -1;
        }
    }

    /**
     * 根据上报类型获取图标资源ID
     *
     * @param type 上报类型
     * @return 图标资源ID，如果类型未知则返回 -1
     */
    public static int getReportIconRes(Integer type) {
        // A type added here needs a matching case in getReportTitleRes, or it would get an icon
        // but a -1 title.
        switch (type) {
            case 1:
                return R.drawable.ic_report_talk;
            case 2:
                return R.drawable.ic_report_snoring;
            case 3:
                return R.drawable.ic_report_fart;
            case 5:
                return R.drawable.ic_report_coughing;
            case 6:
                return R.drawable.ic_report_animals;
            case 8:
                return R.drawable.ic_report_footsteps;
            case 200:
                return R.drawable.ic_report_noise;
            case 100:
                return R.drawable.ic_report_bruxism;
            case 101:
                return R.drawable.ic_report_environment;
            default:
                return -1;
        }
    }
}
