/*
 * Fills a RecyclerView with a user's published posts, grouped under date labels. When isSelf is
 * true, position 0 is an extra header row that shows an add icon and "今天", and every data row
 * reads datas at position - 1. Otherwise rows map to datas one to one. onBindViewHolder compares
 * each post with the one before it to decide whether to show a date label and divider, and it
 * loads the post's cover through Picasso. Taps go to the OnItemClickListener set by
 * setOnItemClickListener: the header image calls addPublic, and a post body calls onItemClick.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.adapter.BaseRecycleViewAdapter;
import com.jallalix.alphy.my.bean.PublicListVO;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.StringUtils;

import java.util.Date;

/**
 * 我的发布列表
 */

public class PublicListAdapter extends BaseRecycleViewAdapter<PublicListVO.ListBean> {
    /**
     * Tag on every cover request, so Picasso can pause, resume or cancel this list's loads
     * together by tag.
     */
    public final static String SCROLL_TAG = "PublicListAdapter";

    public static final int HEAD_TYPE = 0;
    public static final int BASE_TYPE = 1;
    private Context mContext;
    /**
     * When true, the list gets the add header at position 0 and every data position shifts by one;
     * see getItemCount.
     */
    private boolean isSelf;


    public PublicListAdapter(Context context, boolean isSelf) {
        mContext = context;
        this.isSelf = isSelf;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; the header is this layout with the right body and
        // divider hidden in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_public_list_item_layout, parent, false);
        return new PublicListBaseViewHolder(view, BASE_TYPE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PublicListBaseViewHolder baseViewHolder = (PublicListBaseViewHolder) holder;
        // Header row: the holder may have shown a post before, so every view this branch relies on
        // is reset here.
        if (isSelf && position == 0) {
            baseViewHolder.timeTv.setVisibility(View.VISIBLE);
            baseViewHolder.firstIv.setVisibility(View.VISIBLE);
            baseViewHolder.rightBodyRl.setVisibility(View.GONE);
            baseViewHolder.cuttingLine.setVisibility(View.GONE);
            // A cover still loading for the row this holder showed before would replace the add icon.
            Picasso.with(mContext).cancelRequest(baseViewHolder.firstIv);
            baseViewHolder.firstIv.setImageResource(R.mipmap.home_tab_icon_release);
            baseViewHolder.locationTv.setText("");
            baseViewHolder.timeTv.setText("今天");
            baseViewHolder.firstIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.addPublic();
                    }
                }
            });
        } else {
            // Post before this one in datas, or null for the first post. With isSelf, position 3
            // gives listBean datas[2] and lastListBean datas[1], while position 1 gives datas[0]
            // and null.
            final PublicListVO.ListBean lastListBean;
            if (isSelf && position - 2 >= 0) {
                lastListBean = datas.get(position - 2);
            } else if (!isSelf && position-1>= 0) {
                lastListBean = datas.get(position - 1);
            } else {
                lastListBean = null;
            }
            final PublicListVO.ListBean listBean = datas.get(isSelf ? position - 1 : position);
            ((PublicListBaseViewHolder) holder).bodyLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(listBean);
                    }
                }
            });
            // Undoes the header's GONE and its add listener on the image when a reused holder comes
            // back as a data row; a tap on the image then reaches the body, which opens the post.
            baseViewHolder.rightBodyRl.setVisibility(View.VISIBLE);
            baseViewHolder.firstIv.setOnClickListener(null);
            baseViewHolder.firstIv.setClickable(false);
            // For the first post, the date label is hidden only when isSelf is true and the post
            // was added today, because the header above already reads "今天". Without isSelf, the
            // first post always shows its date.
            if (lastListBean == null) {
                if (isSelf && DateUtil.isSameDay(new Date(System.currentTimeMillis()), DateUtil.StringToDate(listBean.getAdd_time()))) {
                    baseViewHolder.timeTv.setVisibility(View.GONE);
                    baseViewHolder.cuttingLine.setVisibility(View.GONE);
                } else {
                    baseViewHolder.timeTv.setVisibility(View.VISIBLE);
                    // Builds the day, a tab, getMonth + 1 and "月", so a day of 5 with getMonth
                    // returning 2 gives "05\t03月". The spans then size the two-digit day at 22dp
                    // and the rest at 13dp, so the day must stay in the first two characters.
                    String timeStr = String.format("%02d", DateUtil.getDay(listBean.getAdd_time())) + "" +
                            "\t" + String.format("%02d", DateUtil.getMonth(listBean.getAdd_time()) + 1) +
                            "" + "月";
                    Spannable WordtoSpan = new SpannableString(timeStr);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(22, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(13, true), 2, timeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    baseViewHolder.cuttingLine.setVisibility(View.VISIBLE);
                    baseViewHolder.timeTv.setText(WordtoSpan);
                }

            } else {
                // A new label and divider appear only when the year, month or day differs from the
                // previous post, so adjacent posts from one day share a single label.
                if (DateUtil.getYear(listBean.getAdd_time()) != DateUtil.getYear(lastListBean.getAdd_time())
                        || DateUtil.getMonth(listBean.getAdd_time()) != DateUtil.getMonth(lastListBean.getAdd_time())
                        || DateUtil.getDay(listBean.getAdd_time()) != DateUtil.getDay(lastListBean.getAdd_time())) {
                    baseViewHolder.timeTv.setVisibility(View.VISIBLE);
                    baseViewHolder.cuttingLine.setVisibility(View.VISIBLE);
                    String timeStr = String.format("%02d", DateUtil.getDay(listBean.getAdd_time())) + "" +
                            "\t" + String.format("%02d", DateUtil.getMonth(listBean.getAdd_time()) + 1) + ""
                            + "月";
                    Spannable WordtoSpan = new SpannableString(timeStr);
                    // These sizes are 20dp and 12dp, smaller than the 22dp and 13dp used for the
                    // first-post label above.
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(12, true), 2, timeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baseViewHolder.timeTv.setText(WordtoSpan);
                } else {
                    baseViewHolder.timeTv.setVisibility(View.GONE);
                    baseViewHolder.cuttingLine.setVisibility(View.GONE);
                }
            }
            baseViewHolder.locationTv.setText(StringUtils.isBlank(listBean.getLocation()) ? "" : listBean.getLocation());
            // A cover is loaded only when the post has attachments and a non-blank cover URL; the
            // bg_no_photo color fills the image while loading and on failure.
            if (listBean.getAttach_count() != 0 && !StringUtils.isBlank(listBean.getCover())) {
                Picasso.with(mContext).load(listBean.getCover()).tag(SCROLL_TAG)
                        .placeholder(R.color.bg_no_photo).error(R.color.bg_no_photo)
                        .into(baseViewHolder.firstIv);
            } else {
                // Cancelling first keeps a cover still loading for this holder's earlier post from
                // overwriting the default image; category 4 gets its own default.
                Picasso.with(mContext).cancelRequest(baseViewHolder.firstIv);
                baseViewHolder.firstIv.setImageResource(listBean.getCategory() == 4 ? R.mipmap.wode_fabu_redbag_morentu : R.mipmap.wode_fabu_wangshuo_morentu);
            }
            baseViewHolder.contentTv.setText(listBean.getContent());
            // Categories 1 to 3 share the grey, unselected style, while 4 uses the other
            // background, the selected state and white text. Any other category leaves type empty,
            // so the label is hidden below and its old style is not reset.
            String type = "";
            if (listBean.getCategory() == 1) {
                type = "李华";
                baseViewHolder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                baseViewHolder.typeTv.setSelected(false);
                baseViewHolder.typeTv.setTextColor(0xff333333);
            } else if (listBean.getCategory() == 2) {
                type = "服务";
                baseViewHolder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                baseViewHolder.typeTv.setSelected(false);
                baseViewHolder.typeTv.setTextColor(0xff333333);
            } else if (listBean.getCategory() == 3) {
                type = "需求";
                baseViewHolder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                baseViewHolder.typeTv.setSelected(false);
                baseViewHolder.typeTv.setTextColor(0xff333333);
            } else if (listBean.getCategory() == 4) {
                type = "红包";
                baseViewHolder.typeTv.setBackgroundResource(R.drawable.circle_list_type_bg);
                baseViewHolder.typeTv.setSelected(true);
                baseViewHolder.typeTv.setTextColor(0xffffffff);
            }
            baseViewHolder.typeTv.setVisibility(StringUtils.isBlank(type) ? View.GONE : View.VISIBLE);
            baseViewHolder.typeTv.setText(type);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header when isSelf is true, so an empty datas still shows the add
        // row; without isSelf, an empty datas shows nothing.
        return isSelf ? datas.size() + 1 : datas.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the two tap targets: onItemClick gets the post whose body was tapped, and
     * addPublic fires from the header image.
     */
    public interface OnItemClickListener {

        void onItemClick(PublicListVO.ListBean listBean);

        void addPublic();

    }
}
