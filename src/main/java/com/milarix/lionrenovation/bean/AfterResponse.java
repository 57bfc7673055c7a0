/*
 * Carries two picker lists for an after-sale request. Each status option is a code with its label,
 * and each reason is an id with its name. Both item types show their label through
 * getPickerViewText, while getStatus and getId give the value behind it.
 */
package com.milarix.lionrenovation.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/** After-sale choices: the status options and the reasons. */
public class AfterResponse {
    private List<StatusArrBean> status_arr;
    private List<AfterArrBean> after_arr;

    public List<StatusArrBean> getStatus_arr() {
        return status_arr;
    }

    public List<AfterArrBean> getAfter_arr() {
        return after_arr;
    }

    public static class StatusArrBean implements IPickerViewData {
        private String status;
        private String text;

        @Override
        public String getPickerViewText() {
            // Returns the same value as getText: the picker shows the label, and the status code
            // stays out of sight.
            return text;
        }

        public String getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }
    }

    public static class AfterArrBean implements IPickerViewData {
        private String id;
        private String name;

        @Override
        public String getPickerViewText() {
            // Shows the reason name; getId is the value that goes with it.
            return name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
