// Stand-in for the PickerView library's time picker: a dialog with a wheel for each picked field
// (year and month here), within the given range; OK hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, Calendar start, Calendar end,
                          final Calendar date, boolean[] type) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && !type[i]) {
                continue;
            }
            NumberPicker p = new NumberPicker(context);
            int field = FIELDS[i];
            boolean year = field == Calendar.YEAR;
            // Only the year wheel takes the range from setRangDate; the month and the other wheels
            // span their field's full range, whereas PickerView also narrows them within the first
            // and last year.
            p.setMinValue(year && start != null ? start.get(field) : date.getActualMinimum(field));
            p.setMaxValue(year && end != null ? end.get(field) : date.getActualMaximum(field));
            if (field == Calendar.MONTH) {
                // Calendar counts months from 0; the wheel shows them as people do, from 1.
                String[] months = new String[p.getMaxValue() - p.getMinValue() + 1];
                for (int m = 0; m < months.length; m++) {
                    months[m] = String.valueOf(p.getMinValue() + m + 1);
                }
                p.setDisplayedValues(months);
            }
            p.setValue(date.get(field));
            pickers[i] = p;
            row.addView(p);
        }
        dialog = new AlertDialog.Builder(context).setView(row).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = (Calendar) date.clone();
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (pickers[i] != null) {
                                picked.set(FIELDS[i], pickers[i].getValue());
                            }
                        }
                        listener.onTimeSelect(picked.getTime(), null);
                    }
                }).create();
    }

    public void show() {
        dialog.show();
    }
}
