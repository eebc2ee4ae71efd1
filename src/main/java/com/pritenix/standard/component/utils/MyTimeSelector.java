/*
 * Shows a dialog with up to three PickerView columns so the user can pick an hour and minute, a
 * year and month, or a year, month and day. Each show method reads the dates given to the
 * constructor, builds a fresh dialog through initView, and fills the columns with zero-padded
 * number strings. In the date modes the year and month columns only offer values within the start
 * and end dates. Scrolling the year or month column sends a message to MyHandler, which rebuilds
 * the months and then the days. Confirm passes the selected text of all three columns to
 * TimeGoBack and closes the dialog.
 */
package com.pritenix.standard.component.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings("deprecation")
public class MyTimeSelector {

    // 年是否触发变化，月是否触发变化，日是否触发变化
    private static final int HANDLER_WHAT_UPDATE_YEAR = 1001;
    private static final int HANDLER_WHAT_UPDATE_MONTH = 1002;
    private static final int HANDLER_WHAT_UPDATE_DAY = 1003;


    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";

    private Context mContext;

    /**
     * A new Dialog is made on every show call, so nothing carries over from an earlier show.
     */
    private Dialog mSelectorDialog;

    // 滚轮控件
    private List<PickerView> mPickerViews;
    private List<TextView> mPickerTitles;
    /**
     * Backing string lists for columns 0, 1 and 2, created by initData; the date modes fill them
     * and the handler clears and refills columns 1 and 2.
     */
    private List<List<String>> mPickerValues;

    private Date mStartDate;
    private Date mEndDate;
    private Date mCurDate;

    private List<Integer> mStartTimeLists;
    private List<Integer> mEndTimeLists;
    /**
     * Year, month (1 to 12) and day, in that order; the current list follows the user's picks as
     * MyHandler updates it, and the month and day ranges are checked against it.
     */
    private List<Integer> mCurTimeLists;

    /**
     * These five fields are written only by logCurrentTime; mMonth keeps Calendar's zero-based
     * month, unlike the +1 used in the time lists.
     */
    private int mYear;// 当前年
    private int mMonth;//当前月
    private int mDay;//当前日
    private int mHour;//当前时
    private int mMinute;//当前分
    private DialogInterface.OnDismissListener mOnDismissListener;


    /**
     * Created in initData on the thread that calls a show method; the picker listeners and the
     * delayed day update send their messages to it.
     */
    private MyHandler myHandler;

    /**
     * Leaves the context and dates null; a show method called on this instance throws inside its
     * try and shows nothing.
     */
    public MyTimeSelector() {
    }

    /**
     * Only the current date is replaced; the start and end dates stay as they were.
     */
    public void setmCurDate(Date mCurDate) {
        this.mCurDate = mCurDate;
    }

    /**
     * All three dates are read only when a show method runs, so they must be non-null by then; the
     * date modes also expect start no later than end.
     */
    public MyTimeSelector(Context context, Date startDate, Date endDate, Date curDate, TimeGoBack timeGoBack) {
        this.mContext = context;
        this.mTimeGoBack = timeGoBack;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mCurDate = curDate;
    }

    public MyTimeSelector(Context context, Date startDate, Date endDate, Date curDate,
                          TimeGoBack timeGoBack, DialogInterface.OnDismissListener onDismissListener) {
        this.mContext = context;
        this.mTimeGoBack = timeGoBack;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mCurDate = curDate;
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * Any exception here is only printed; the show method then fails on a null dialog or list, and
     * its own catch stops the setup.
     */
    private void initView() {
        try {
            mSelectorDialog = new Dialog(mContext);
            mSelectorDialog.setCancelable(false);
            mSelectorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mSelectorDialog.setContentView(R.layout.dialog_time_selector);
            mSelectorDialog.setCanceledOnTouchOutside(true);
            if (mOnDismissListener != null) {
                mSelectorDialog.setOnDismissListener(mOnDismissListener);
            }

            // initData looks up views in the dialog, so it must run after setContentView.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        myHandler = new MyHandler();

        mPickerViews = new ArrayList<>();
        mPickerTitles = new ArrayList<>();

        // The three value lists are empty here; showSelectHourAndMinute hands its own lists to the
        // pickers and never fills these.
        mPickerValues = new ArrayList<>(3);

        mPickerValues.add(new ArrayList<String>());
        mPickerValues.add(new ArrayList<String>());
        mPickerValues.add(new ArrayList<String>());

        // List position matches the column: 0 is the first picker, 1 the second, 2 the third.
        mPickerViews.add(mSelectorDialog.findViewById(R.id.dialog_time_one_pickerview));
        mPickerViews.add(mSelectorDialog.findViewById(R.id.dialog_time_two_pickerview));
        mPickerViews.add(mSelectorDialog.findViewById(R.id.dialog_time_three_pickerview));

        mPickerTitles.add(mSelectorDialog.findViewById(R.id.dialog_time_one_name_tv));
        mPickerTitles.add(mSelectorDialog.findViewById(R.id.dialog_time_two_name_tv));
        mPickerTitles.add(mSelectorDialog.findViewById(R.id.dialog_time_three_name_tv));

        // Confirm reads whatever each picker has selected at that moment, not mCurTimeLists.
        mSelectorDialog.findViewById(R.id.dialog_time_confirm_pickerview).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                List<String> sltTimes = new ArrayList<String>();

                // All three pickers are read, including the third one that the hour and year-month
                // modes hide.
                sltTimes.add(mPickerViews.get(0).getSelect());
                sltTimes.add(mPickerViews.get(1).getSelect());
                sltTimes.add(mPickerViews.get(2).getSelect());

                if (mTimeGoBack != null) {
                    mTimeGoBack.onClick(sltTimes);
                }
                // Dismissing also runs the dismiss listener set in initView, if one was given.
                mSelectorDialog.dismiss();
            }
        });
    }

    /**
     * Uses only mCurDate; the start and end dates play no part here, and no listeners are added,
     * so the columns do not depend on each other.
     */
    public void showSelectHourAndMinute() {
        try {
            initView();

            Calendar mCurCal = Calendar.getInstance();
            mCurCal.setTime(mCurDate);

            mPickerTitles.get(0).setText("时");
            mPickerTitles.get(1).setText("分");

            // Both lists start at 0, so hour h and minute m sit at position h and m of their
            // lists.
            mPickerViews.get(0).setData(getLimitList(0, 23));
            mPickerViews.get(1).setData(getLimitList(0, 59));

            mPickerViews.get(0).setSelected(mCurCal.get(Calendar.HOUR_OF_DAY));
            mPickerViews.get(1).setSelected(mCurCal.get(Calendar.MINUTE));

            // The third column is hidden, but confirm still adds its selection to the result.
            mPickerTitles.get(2).setVisibility(View.GONE);
            mPickerViews.get(2).setVisibility(View.GONE);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The columns are filled in year, month, day order, because each range depends on the current
     * year and month.
     */
    public void showSelectYearMonthDay() {
        try {
            mStartTimeLists = new ArrayList<>();
            mEndTimeLists = new ArrayList<>();
            mCurTimeLists = new ArrayList<>();

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(mStartDate);
            mStartTimeLists.add(startCal.get(Calendar.YEAR));
            mStartTimeLists.add(startCal.get(Calendar.MONTH) + 1);
            mStartTimeLists.add(startCal.get(Calendar.DAY_OF_MONTH));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(mEndDate);
            mEndTimeLists.add(endCal.get(Calendar.YEAR));
            mEndTimeLists.add(endCal.get(Calendar.MONTH) + 1);
            mEndTimeLists.add(endCal.get(Calendar.DAY_OF_MONTH));

            Calendar mCurCal = Calendar.getInstance();
            mCurCal.setTime(mCurDate);
            mCurTimeLists.add(mCurCal.get(Calendar.YEAR));
            mCurTimeLists.add(mCurCal.get(Calendar.MONTH) + 1);
            mCurTimeLists.add(mCurCal.get(Calendar.DAY_OF_MONTH));

            // The date parts are read before initView. The dates must be non-null, or setTime
            // throws and the catch below skips the rest of the setup and the dialog.
            initView();

            mPickerTitles.get(0).setText("年");
            mPickerTitles.get(1).setText("月");
            mPickerTitles.get(2).setText("日");

            // 构建数据集合
            mPickerValues.get(0).addAll(getLimitList(mStartTimeLists.get(0), mEndTimeLists.get(0)));
            mPickerViews.get(0).setData(mPickerValues.get(0));
            // The selection is passed as padded text, such as "07", to match the strings in the
            // list.
            mPickerViews.get(0).setSelected(getFormatValue(mCurTimeLists.get(0)));

            int curYear = mCurTimeLists.get(0);

            // A year shared by start and end gets start month to end month; the start year alone
            // gets start month to 12; the end year alone gets 1 to end month; any other year gets
            // 1 to 12. With start month 3 and a current year equal only to the start year, the
            // list is 03 to 12.
            if (curYear == mStartTimeLists.get(0) && curYear == mEndTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), mEndTimeLists.get(1)));
            } else if (curYear == mStartTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), 12));
            } else if (curYear == mEndTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(1, mEndTimeLists.get(1)));
            } else {
                mPickerValues.get(1).addAll(getLimitList(1, 12));
            }
            mPickerViews.get(1).setData(mPickerValues.get(1));
            mPickerViews.get(1).setSelected(getFormatValue(mCurTimeLists.get(1)));

            int curMonth = mCurTimeLists.get(1);

            // Same clamping for days: start day 20 in a 30-day start month, with that month not
            // the end month, gives 20 to 30.
            if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)
                    && curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), mEndTimeLists.get(2)));
            } else if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), getMaxDay(curYear, curMonth)));
            } else if (curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(1, mEndTimeLists.get(2)));
            } else {
                mPickerValues.get(2).addAll(getLimitList(1, getMaxDay(curYear, curMonth)));
            }

            mPickerViews.get(2).setData(mPickerValues.get(2));
            mPickerViews.get(2).setSelected(getFormatValue(mCurTimeLists.get(2)));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // These run only when the setup above succeeded. Only the year and month pickers get
        // listeners; the day column has none.
        addListener();

        show();
    }

    /**
     * Same steps as showSelectYearMonthDay, except that the day column and its title are hidden.
     */
    public void showSelectYearMonth() {
        try {
            mStartTimeLists = new ArrayList<>();
            mEndTimeLists = new ArrayList<>();
            mCurTimeLists = new ArrayList<>();

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(mStartDate);
            mStartTimeLists.add(startCal.get(Calendar.YEAR));
            mStartTimeLists.add(startCal.get(Calendar.MONTH) + 1);
            mStartTimeLists.add(startCal.get(Calendar.DAY_OF_MONTH));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(mEndDate);
            mEndTimeLists.add(endCal.get(Calendar.YEAR));
            mEndTimeLists.add(endCal.get(Calendar.MONTH) + 1);
            mEndTimeLists.add(endCal.get(Calendar.DAY_OF_MONTH));

            Calendar mCurCal = Calendar.getInstance();
            mCurCal.setTime(mCurDate);
            mCurTimeLists.add(mCurCal.get(Calendar.YEAR));
            mCurTimeLists.add(mCurCal.get(Calendar.MONTH) + 1);
            mCurTimeLists.add(mCurCal.get(Calendar.DAY_OF_MONTH));

            initView();

            // These are the same views as mPickerViews.get(2) and mPickerTitles.get(2).
            mSelectorDialog.findViewById(R.id.dialog_time_three_pickerview).setVisibility(View.GONE);
            mSelectorDialog.findViewById(R.id.dialog_time_three_name_tv).setVisibility(View.GONE);

            mPickerTitles.get(0).setText("年");
            mPickerTitles.get(1).setText("月");
            mPickerTitles.get(2).setText("日");

            // 构建数据集合
            mPickerValues.get(0).addAll(getLimitList(mStartTimeLists.get(0), mEndTimeLists.get(0)));
            mPickerViews.get(0).setData(mPickerValues.get(0));
            mPickerViews.get(0).setSelected(getFormatValue(mCurTimeLists.get(0)));

            int curYear = mCurTimeLists.get(0);

            if (curYear == mStartTimeLists.get(0) && curYear == mEndTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), mEndTimeLists.get(1)));
            } else if (curYear == mStartTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), 12));
            } else if (curYear == mEndTimeLists.get(0)) {
                mPickerValues.get(1).addAll(getLimitList(1, mEndTimeLists.get(1)));
            } else {
                mPickerValues.get(1).addAll(getLimitList(1, 12));
            }
            mPickerViews.get(1).setData(mPickerValues.get(1));
            mPickerViews.get(1).setSelected(getFormatValue(mCurTimeLists.get(1)));

            int curMonth = mCurTimeLists.get(1);

            // The hidden day column is still filled and updated, and confirm returns its value as
            // the third entry.
            if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)
                    && curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), mEndTimeLists.get(2)));
            } else if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), getMaxDay(curYear, curMonth)));
            } else if (curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
                mPickerValues.get(2).addAll(getLimitList(1, mEndTimeLists.get(2)));
            } else {
                mPickerValues.get(2).addAll(getLimitList(1, getMaxDay(curYear, curMonth)));
            }

            mPickerViews.get(2).setData(mPickerValues.get(2));
            mPickerViews.get(2).setSelected(getFormatValue(mCurTimeLists.get(2)));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        addListener();

        show();
    }

    /**
     * 监听【年、月】日期的变化
     */
    private void addListener() {
        // Only columns 0 and 1 report changes; each sends the picked text to myHandler through
        // HandlerUitls.
        mPickerViews.get(0).setOnSelectListener(new PickerView.onSelectListener() {
            public void onSelect(String text) {
                HandlerUitls.sendMessage(myHandler, HANDLER_WHAT_UPDATE_YEAR, text);
            }
        });

        mPickerViews.get(1).setOnSelectListener(new PickerView.onSelectListener() {
            public void onSelect(String text) {
                HandlerUitls.sendMessage(myHandler, HANDLER_WHAT_UPDATE_MONTH, text);
            }
        });
    }

    /**
     * Rebuilds the month column for the newly picked year, resets it to its first entry, then
     * schedules the day rebuild.
     */
    private void monthChange() {
        mPickerValues.get(1).clear();// 清空原来的数据

        int curYear = mCurTimeLists.get(0);

        if (curYear == mStartTimeLists.get(0) && curYear == mEndTimeLists.get(0)) {
            mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), mEndTimeLists.get(1)));
        } else if (curYear == mStartTimeLists.get(0)) {
            mPickerValues.get(1).addAll(getLimitList(mStartTimeLists.get(1), 12));
        } else if (curYear == mEndTimeLists.get(0)) {
            mPickerValues.get(1).addAll(getLimitList(1, mEndTimeLists.get(1)));
        } else {
            mPickerValues.get(1).addAll(getLimitList(1, 12));
        }

        mPickerViews.get(1).setData(mPickerValues.get(1));
        // After a year change the month column jumps to its first entry rather than keeping the
        // old month, since that month may be out of range.
        mPickerViews.get(1).setSelected(0);

        // The month value is read back from the picker so that mCurTimeLists agrees with what is
        // shown before the days are rebuilt.
        mCurTimeLists.set(1, Integer.valueOf(mPickerViews.get(1).getSelect()));

        // The day update is posted 300 ms later, after this 200 ms animation has run.
        excuteAnimator(200, mPickerViews.get(1));

        // 改变日动画执行
        mPickerViews.get(1).postDelayed(new Runnable() {
            @Override
            public void run() {
                HandlerUitls.sendMessage(myHandler, HANDLER_WHAT_UPDATE_DAY, null);
            }
        }, 300);
    }

    /**
     * Rebuilds the day list from the year and month in mCurTimeLists and resets the day to the
     * first entry, e.g. to 01 in a month with no start-date limit.
     */
    private void dayChange() {
        mPickerValues.get(2).clear();// 清空原来的数据

        int curYear = mCurTimeLists.get(0);
        int curMonth = mCurTimeLists.get(1);

        if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)
                && curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
            mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), mEndTimeLists.get(2)));
        } else if (curYear == mStartTimeLists.get(0) && curMonth == mStartTimeLists.get(1)) {
            mPickerValues.get(2).addAll(getLimitList(mStartTimeLists.get(2), getMaxDay(curYear, curMonth)));
        } else if (curYear == mEndTimeLists.get(0) && curMonth == mEndTimeLists.get(1)) {
            mPickerValues.get(2).addAll(getLimitList(1, mEndTimeLists.get(2)));
        } else {
            mPickerValues.get(2).addAll(getLimitList(1, getMaxDay(curYear, curMonth)));
        }

        mPickerViews.get(2).setData(mPickerValues.get(2));
        mPickerViews.get(2).setSelected(0);

        // Keeps the stored day in step with the reset picker.
        mCurTimeLists.set(2, Integer.valueOf(mPickerViews.get(2).getSelect()));

        excuteAnimator(200, mPickerViews.get(2));
    }

    /**
     * May be null; confirm then only dismisses the dialog.
     */
    private TimeGoBack mTimeGoBack;

    /**
     * Runs on the thread whose Looper it was made with; a year change leads to month then day
     * rebuilds, a month change leads to a day rebuild only.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // 监听【年】变化
            if (msg.what == HANDLER_WHAT_UPDATE_YEAR) {
                // The picker text is padded, e.g. "08", and parseInt turns it into 8.
                mCurTimeLists.set(0, Integer.parseInt((String) msg.obj));
                monthChange();
            }
            // 监听【月】变化
            else if (msg.what == HANDLER_WHAT_UPDATE_MONTH) {
                mCurTimeLists.set(1, Integer.parseInt((String) msg.obj));
                // The day rebuild goes through a new message instead of calling dayChange
                // directly; the year path uses the same day message.
                HandlerUitls.sendMessage(this, HANDLER_WHAT_UPDATE_DAY, null);
            }
            // 监听【日】变化
            else if (msg.what == HANDLER_WHAT_UPDATE_DAY) {
                dayChange();
            }

        }
    }

    /**
     * Receives the selected text of the three columns in order, for example hour, minute and the
     * hidden third column in hour mode.
     */
    public interface TimeGoBack {
        void onClick(List<String> sltCellValues);
    }

    /**
     * 属性动画执行-部件点击反馈
     *
     * @param ANIMATORDELAY 动画执行时间
     */
    private void excuteAnimator(long ANIMATORDELAY, View view) {
        // The view fades from opaque to invisible and back while growing to 1.3 times its size and
        // shrinking again, over ANIMATORDELAY milliseconds.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0, 1);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.3f, 1);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.3f, 1);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(ANIMATORDELAY).start();
    }

    /**
     * 获取最大天数
     */
    private int getMaxDay(int year, int month) {
        // month is 1 to 12, so it is shifted to Calendar's zero-based month; day 1 is set so that
        // no day overflow moves the date into another month.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        // roll changes the day without touching the month, so rolling day 1 back by one wraps to
        // the last day: month 4 gives 30, and a leap-year February gives 29.
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据指定范围构建集合
     */
    private List<String> getLimitList(int start, int end) {
        List<String> limits = new ArrayList<>();

        // The range is inclusive: getLimitList(8, 11) gives "08", "09", "10", "11"; if end is less
        // than start, len is negative and the list is empty.
        int len = end - start;

        for (int i = 0; i <= len; i++) {
            int cur = start + i;
            // Values 0 to 9 get a leading zero, so 5 becomes "05" and 12 stays "12".
            limits.add((cur / 10 == 0 ? "0" : "") + cur);
        }

        return limits;
    }

    /**
     * 个位数补零
     */
    private String getFormatValue(int cur) {
        // Same padding as getLimitList, so a selection string matches its entry: 3 gives "03".
        return (cur / 10 == 0 ? "0" : "") + cur;
    }

    /**
     * logCurrentTime logs the device's current date and time before the dialog appears.
     */
    private void show() {
        logCurrentTime();
        mSelectorDialog.show();
    }

    private void logCurrentTime() {
        Calendar c = Calendar.getInstance();
        // The device clock is read here, not mCurDate.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        System.out.println("xx mYear " + mYear + " mMonth " + mMonth + " mDay " + mDay
                + " mHour " + mHour + " mMinute " + mMinute);
    }
}
