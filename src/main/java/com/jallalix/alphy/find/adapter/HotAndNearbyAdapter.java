/*
 * Feeds a RecyclerView with one header row followed by one row per post held in datas, so adapter
 * position p maps to datas index p - HEADVIEW_SIZE. The header shows a horizontal strip of host
 * users and an ad banner, filled from two lists handed in once through their setters, each of
 * which re-binds position 0. Each post's view type is chosen from its category and the type of its
 * first attachment, and onCreateViewHolder builds the matching holder for that type.
 * onBindViewHolder fills the shared parts of a post row and then the type-specific part. Clicks
 * that need outside handling go through one OnItemPartClickListener. clean() switches the header
 * into a mode that releases the banner instead of filling it.
 */
package com.jallalix.alphy.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.adapter.viewholder.HeaderViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.HotAndNearbyViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.ImageViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.RedPacketViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.URLViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.VideoViewHolder;
import com.jallalix.alphy.find.bean.AdverVO;
import com.jallalix.alphy.find.bean.AttachBean;
import com.jallalix.alphy.find.bean.HostUserBean;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.home.RedPacketWebActivity;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.PlayVideoActivity;
import com.jallalix.alphy.utils.BitmapUtils;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.jallalix.alphy.utils.UrlUtils;
import com.jallalix.alphy.widget.ExpandTextView;
import com.jallalix.alphy.widget.MultiImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.pritenix.image.imp.ImageBrowseUtils;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 描述：热门或者附近的adapter
 */

public class HotAndNearbyAdapter extends BaseRecycleViewAdapter<HotAndNearbyItemVo> {
    /**
     * Serves both as the header's view type and as its adapter position, which is why
     * getItemViewType compares the position itself with this value.
     */
    public static final int TYPE_HEAD = 0;
    /**
     * Every avatar load in this adapter is tagged with this value, so Picasso can pause or resume
     * those requests as a group by the tag.
     */
    public static final String SCROLL_TAG = "HotAndNearbyAdapter";

    private Context context;

    /**
     * Set only by clean(); nothing in this class sets it back, so once true every later header
     * bind releases the banner and skips filling it.
     */
    private boolean isClean;
    /**
     * May be null; every click handler checks it before calling, so clicks do nothing until a
     * listener is set.
     */
    private OnItemPartClickListener mOnItemPartClickListener;
    /**
     * Null until setHostUserBeanList first stores a list.
     */
    private List<HostUserBean> mHostUserBeanList;
    private List<AdverVO.ItemAdverVO> mAdverVOList;

    /*头部 View 个数*/
    public static final int HEADVIEW_SIZE = 1;
    /**
     * Pixel sizes measured once in the constructor and reused on every bind.
     */
    private int mScreenWidth;
    private int headWidth;
    private int imageMaxWandH;

    /**
     * For a 1080 px wide screen, imageMaxWandH is 1080 * 3 / 5 = 648 px, the longest side a video
     * cover may take. headWidth is 40 dp in pixels and is the target size for post avatars.
     */
    public HotAndNearbyAdapter(Context context) {
        super();
        this.context = context;
        mScreenWidth = DensityUtil.getWidthPixels(context);
        headWidth = DensityUtil.getDpToPx(context, 40);
        imageMaxWandH = mScreenWidth * 3 / 5;
    }


    /**
     * Only the first call stores the list; later calls are ignored while a list is held, so the
     * host users shown cannot be replaced or refreshed. Notifying position 0 re-binds the header
     * with the new data.
     */
    public void setHostUserBeanList(List<HostUserBean> hostUserBeanList) {
        if (mHostUserBeanList == null) {
            mHostUserBeanList = hostUserBeanList;
            this.notifyItemChanged(TYPE_HEAD);
        }
    }

    /**
     * Same once-only rule as setHostUserBeanList: the first ad list is kept and later lists are
     * dropped.
     */
    public void setAdverList(List<AdverVO.ItemAdverVO> adverList) {
        if (mAdverVOList == null) {
            mAdverVOList = adverList;
            this.notifyItemChanged(TYPE_HEAD);
        }
    }


    /**
     * Category 4 (red packet) is checked before the attachments, so a red packet post with
     * attachments still gets the red packet layout. Otherwise only the first attachment's type
     * decides: 0 gives the image layout, 1 the video layout, and no attachments or any other type
     * gives the common layout.
     */
    @Override
    public int getItemViewType(int position) {
        int result;
        if (position == TYPE_HEAD) {
            result = TYPE_HEAD;
        } else {
            // Subtracts the header count to turn the adapter position into a datas index; position
            // 1 reads datas.get(0).
            HotAndNearbyItemVo item = datas.get(position - HEADVIEW_SIZE);
            if (item.getCategory() == 4) { //表示红包
                result = HotAndNearbyViewHolder.TYPE_RED_PACKET;
                //表示图片
            } else if ((item.getAttach() != null && item.getAttach().size() > 0) && item.getAttach().get(0).getType() == 0) {
                result = HotAndNearbyViewHolder.TYPE_IMAGE;
                //表示视频
            } else if ((item.getAttach() != null && item.getAttach().size() > 0) && item.getAttach().get(0).getType() == 1) {
                result = HotAndNearbyViewHolder.TYPE_VIDEO;
            } else {
                result = HotAndNearbyViewHolder.TYPE_COMMON;
            }
        }
        return result;
    }

    /**
     * The view type is recomputed from the position to pick the header branch or the post branch.
     * Each branch casts the holder to the class onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            final HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            if (isClean) {
                holder.banner.releaseBanner();
            } else {
                // Clears the strip first so that binding the header again, after either setter,
                // does not stack a second copy of the user rows.
                holder.userLL.removeAllViews();
                if (mHostUserBeanList != null && mHostUserBeanList.size() > 0) {
                    holder.hostUserSv.setVisibility(View.VISIBLE);
                    for (int i = 0, len = mHostUserBeanList.size(); i < len; i++) {
                        final HostUserBean hostUserBean = mHostUserBeanList.get(i);
                        View view = View.inflate(context, R.layout.item_host_user_layout, null);
                        final ImageView headIv = view.findViewById(R.id.item_host_user_iv);
                        TextView nickNameTv = view.findViewById(R.id.item_host_user_nick_tv);
                        Timber.tag("WUXIN").e("user_name=" + hostUserBean.getNick_name());
                        nickNameTv.setText(hostUserBean.getNick_name());
                        if (!StringUtils.isBlank(hostUserBean.getAvatar())) {
                            // A Target is used instead of loading straight into the ImageView so
                            // the bitmap can be cut into a 50 dp round avatar before display.
                            Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    if (bitmap != null) {
                                        Bitmap newBm = BitmapUtils.toRoundBitmap(bitmap, DensityUtil.getDpToPx(context, 50));
                                        headIv.setImageBitmap(newBm);
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                            // Picasso holds a Target only weakly, so the view's tag keeps this
                            // anonymous Target referenced until the load finishes.
                            headIv.setTag(target);
                            Picasso.with(context).load(hostUserBean.getAvatar()).tag(SCROLL_TAG).placeholder(R.mipmap.default_circle_head_icon).into(target);
                        } else {
                            headIv.setImageResource(R.mipmap.default_circle_head_icon);
                        }

                        headIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.startActivity(context, PersonalCenterActivity.class,
                                        PersonalCenterActivity.getBundle(hostUserBean.getUser_id(), hostUserBean.getNick_name()));

                            }
                        });
                        // Index i keeps the users in list order inside the strip.
                        holder.userLL.addView(view, i);
                    }
                }else {
                    holder.hostUserSv.setVisibility(View.GONE);
                }

                // The banner's height follows the first ad's aspect ratio at full screen width.
                // For a 1080 px screen and a 750 x 300 ad: 1080 / 750 = 1.44, and 1.44 * 300 = 432
                // px high.
                if (mAdverVOList != null && mAdverVOList.size() > 0) {
                    //设置图片加载器
                    holder.banner.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, (int) (((float) 1 * mScreenWidth / mAdverVOList.get(0).getWidth()) * mAdverVOList.get(0).getHeight())));
                    // The loader, images and click listener all read mAdverVOList, so an ad's
                    // index in the banner is its index in that list.
                    holder.banner.setImageLoader(new PicassoImageLoader());
                    //设置图片集合
                    holder.banner.setImages(mAdverVOList);
                    //banner设置方法全部调用完毕时最后调用
                    holder.banner.start();
                    holder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (!StringUtils.isEmpty(mAdverVOList.get(position).getLink())) {
                                ActivityUtils.startActivity(context, RedPacketWebActivity.class,
                                        RedPacketWebActivity.getBundle(mAdverVOList.get(position).getLink()));
                            }
                        }
                    });
                }
            }
        } else {
            // Index into datas for this post, used both for lookup and for the report and
            // item-click callbacks.
            final int circlePosition = position - HEADVIEW_SIZE;
            final HotAndNearbyViewHolder holder = (HotAndNearbyViewHolder) viewHolder;
            final HotAndNearbyItemVo circleItem = datas.get(circlePosition);
            // Everything below reads circleItem.getUser(), so a post is assumed to always carry a
            // user.
            final String circleId = circleItem.getUser().getUser_id();
            final String name = circleItem.getUser().getNick_name();
            final String headImg = circleItem.getUser().getAvatar();
            final String content = circleItem.getContent();
            //查看次数
            holder.seeNumTv.setText(String.valueOf(circleItem.getSees()));
            //评论数量
            holder.msgNumTv.setText(String.valueOf(circleItem.getComments()));
            //是否点赞
            holder.likeIv.setSelected(circleItem.getLike() == 1);
            //点赞数
            holder.assistNumTv.setText(String.valueOf(circleItem.getLikes()));
            // Only the count text takes the like click; the listener gets the whole item, and the
            // like state shown is re-read from the item on the next bind.
            holder.assistNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        mOnItemPartClickListener.like(circleItem);
                    }
                }
            });


            // Blank avatars fall back to the default image right away. This also replaces any
            // avatar left over from the post this recycled row showed before.
            if (!StringUtils.isBlank(headImg)) {
                Picasso.with(context).load(headImg).tag(SCROLL_TAG).placeholder(R.mipmap.user_default_head_icon)
                        .error(R.mipmap.user_default_head_icon).transform(new ScaleTransformation(headWidth, headWidth)).into(holder.headIv);
            } else {
                holder.headIv.setImageResource(R.mipmap.user_default_head_icon);
            }
            // 点头像事件
            holder.headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(context, PersonalCenterActivity.class,
                            PersonalCenterActivity.getBundle(circleItem.getUser().getUser_id(), circleItem.getUser().getNick_name()));
                }
            });
            // 设置名字
            holder.nameTv.setText(name);
            // 设置文本动态
            if (!TextUtils.isEmpty(content)) {
                // The expanded state is stored on the item rather than the view. This way a
                // recycled row gets back each post's own expanded or collapsed state.
                holder.contentTv.setExpand(circleItem.isExpand());
                holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        circleItem.setExpand(isExpand);
                    }
                });
                holder.contentTv.setText(UrlUtils.formatUrlString(content));
            }

            // Visibility is set on every bind, empty or not, so a recycled row never shows the
            // previous post's text.
            holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            //设置类型  2服务 3需求 4红包
            String type = null;
            // Categories 1 to 4 each set a label text, background and text colour. Only categories
            // 1 and 4 set the selected state, to false and true. Any other category leaves type
            // null, and the label is hidden just below.
            if (circleItem.getCategory() == 1) {
                type = "张三";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setSelected(false);
                holder.typeTv.setTextColor(Color.parseColor("#333333"));
            } else if (circleItem.getCategory() == 2) {
                type = "服务";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setTextColor(Color.parseColor("#333333"));
            } else if (circleItem.getCategory() == 3) {
                type = "需求";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setTextColor(Color.parseColor("#333333"));
            } else if (circleItem.getCategory() == 4) {
                type = "红包";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_bg);
                holder.typeTv.setSelected(true);
                holder.typeTv.setTextColor(Color.WHITE);
            }

            holder.typeTv.setVisibility(StringUtils.isBlank(type) ? View.GONE : View.VISIBLE);
            if (!(StringUtils.isBlank(type)))
                holder.typeTv.setText(type);

            // The stored user id defaults to "-1" when none is saved. The author of the post sees
            // a delete button in place of the report icon, and everyone else sees the report icon.
            if (PreferencesUtils.getString(context, "alphy.user.id", "-1").equals(circleId)) {
                holder.reportIv.setVisibility(View.INVISIBLE);
                holder.deleteBtn.setVisibility(View.VISIBLE);
            } else {
                holder.deleteBtn.setVisibility(View.GONE);
                holder.reportIv.setVisibility(View.VISIBLE);
            }
            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        // The chat id is sent as a string, while the report and item-click
                        // callbacks get the whole item plus its datas index.
                        mOnItemPartClickListener.deleteSay(String.valueOf(circleItem.getChat_id()));
                    }
                }
            });

            holder.reportIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        // The index passed is the position captured when this row was bound, minus
                        // the header.
                        mOnItemPartClickListener.report(circleItem, position - HEADVIEW_SIZE);
                    }
                }
            });
            // 设置item点击事件
            holder.wholeLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        mOnItemPartClickListener.onItemClick(circleItem, position - HEADVIEW_SIZE);
                    }
                }
            });

            // The address row is hidden for blank locations and shown otherwise, set on every bind
            // for the same recycling reason as the content text.
            if (StringUtils.isBlank(circleItem.getLocation())) {
                holder.addressTv.setVisibility(View.GONE);
            } else {
                holder.addressTv.setVisibility(View.VISIBLE);
                holder.addressTv.setText(circleItem.getLocation());
            }
            // The time and the user's sign are joined by tab, bullet, tab; a blank part becomes an
            // empty string, so the separator is always shown. For example, a post with no sign
            // shows the formatted time followed by the separator only.
            holder.signTv.setText((StringUtils.isBlank(circleItem.getAdd_time()) ? "" : DateUtil.formatTime(circleItem.getAdd_time())) + "\t" + "•"
                    + "\t" + (StringUtils.isBlank(circleItem.getUser().getSign()) ? "" : circleItem.getUser().getSign()));


            // The switch uses the type the holder was built with, and each case checks the
            // holder's class before casting. Types that have no case here, such as the common one,
            // get no extra content.
            switch (holder.viewType) {
                case HotAndNearbyViewHolder.TYPE_URL:
                    if (holder instanceof URLViewHolder) {
                        ((URLViewHolder) holder).urlBody.setVisibility(View.VISIBLE);
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_IMAGE:
                    if (holder instanceof ImageViewHolder) {
                        final List<AttachBean> photos = circleItem.getAttach();
                        if (photos != null && photos.size() > 0) {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) holder).multiImageView.setList(photos);
                            ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The URL list is built at click time from the same attachment
                                    // list, so the tapped index lines up with the image browser's
                                    // start index.
                                    ArrayList<String> imgList = new ArrayList<>();
                                    for (AttachBean bean : photos) {
                                        imgList.add(bean.getUrl());
                                    }
                                    ImageBrowseUtils.showImageLists(context, imgList, position, false);
                                }
                            });
                        } else {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_VIDEO:
                    if (holder instanceof VideoViewHolder) {
                        final List<AttachBean> photos = circleItem.getAttach();
                        if (photos != null && photos.size() > 0) {
                            ((VideoViewHolder) holder).wholeRl.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params;
                            int realW;
                            int realH;
                            // Sizes the cover box so its longer side is imageMaxWandH and its
                            // aspect ratio matches the video. With 648 px max: 1920 x 1080 gives
                            // ws = 1.778, so the box is 648 x 364. 720 x 1280 gives ws = 0.5625,
                            // so it is 364 x 648. A zero width or height gives a 648 x 648 square.
                            int w = photos.get(0).getWidth();
                            int h = photos.get(0).getHeight();
                            float ws;
                            if ((w != 0) && (h != 0)) {
                                ws = ((float) w * 1) / h;
                                if (ws > 1) {
                                    realW = imageMaxWandH;
                                    realH = (int) ((float) realW / ws);
                                } else {
                                    realH = imageMaxWandH;
                                    realW = (int) ((float) realH * ws);
                                }
                            } else {
                                realW = realH = imageMaxWandH;
                            }
                            // Margins of 12 dp on each side and 8 dp on top are rebuilt along with
                            // the size on every bind.
                            params = new LinearLayout.LayoutParams(realW, realH);
                            params.leftMargin = DensityUtil.getDpToPx(context, 12);
                            params.rightMargin = DensityUtil.getDpToPx(context, 12);
                            params.topMargin = DensityUtil.getDpToPx(context, 8);
                            ((VideoViewHolder) holder).wholeRl.setLayoutParams(params);

                            // The cover is decoded at the box size, so the bitmap is no larger
                            // than the view that shows it.
                            if (!(StringUtils.isBlank(photos.get(0).getCover())))
                                Picasso.with(context).load(photos.get(0).getCover()).resize(realW, realH).into(((VideoViewHolder) holder).firstFrameIv);
                            else {
                                // A recycled row drops the previous item's cover and its pending load.
                                Picasso.with(context).cancelRequest(((VideoViewHolder) holder).firstFrameIv);
                                ((VideoViewHolder) holder).firstFrameIv.setImageDrawable(null);
                            }

                            ((VideoViewHolder) holder).playIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Playback uses only the first attachment's URL and cover, the
                                    // same attachment that chose the video layout.
                                    ActivityUtils.startActivity(context, PlayVideoActivity.class,
                                            PlayVideoActivity.getBundle(photos.get(0).getUrl(),
                                                    false, photos.get(0).getCover(), true, false));
                                }
                            });
                        } else {
                            ((VideoViewHolder) holder).wholeRl.setVisibility(View.GONE);
                        }
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_RED_PACKET:
                    if (holder instanceof RedPacketViewHolder) {
                        // With no avatar this row keeps whatever image its view already shows;
                        // there is no reset or default here.
                        if (!StringUtils.isBlank(circleItem.getUser().getAvatar()))
                            Picasso.with(context).load(circleItem.getUser().getAvatar()).tag(SCROLL_TAG).into(((RedPacketViewHolder) holder).headIv);
                        ((RedPacketViewHolder) holder).userNameTv.setText(circleItem.getUser().getNick_name());
                        ((RedPacketViewHolder) holder).redPacketContentTv.setText(circleItem.getContent());
                        ((RedPacketViewHolder) holder).openIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mOnItemPartClickListener) {
                                    // Copies the author's id, avatar and nickname, the post text
                                    // and the chat id into one object for the red packet callback.
                                    ItemRedPacketVO itemUserVO = new ItemRedPacketVO(circleItem.getUser().getUser_id(),
                                            circleItem.getUser().getAvatar(),
                                            circleItem.getContent(),
                                            circleItem.getUser().getNick_name(),
                                            String.valueOf(circleItem.getChat_id()));
                                    mOnItemPartClickListener.showRedPacket(itemUserVO);
                                }
                            }
                        });
                    }
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header even when datas is empty, so the header row is always there.
        return datas.size() + HEADVIEW_SIZE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses its own layout. Every post type inflates the same item layout and
        // differs only in the holder class built around it.
        RecyclerView.ViewHolder adapterViewHolder;
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_movie_header_two, parent, false);
            adapterViewHolder = new HeaderViewHolder(headView, HotAndNearbyViewHolder.HOT_NEARBY_TYPE);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hot_and_nearby_item, parent, false);
            if (viewType == HotAndNearbyViewHolder.TYPE_URL) { //如果是url类型
                adapterViewHolder = new URLViewHolder(view, HotAndNearbyViewHolder.HOT_NEARBY_TYPE);
            } else if (viewType == HotAndNearbyViewHolder.TYPE_IMAGE) { //如果是图片类型
                adapterViewHolder = new ImageViewHolder(view, HotAndNearbyViewHolder.HOT_NEARBY_TYPE);
            } else if (viewType == HotAndNearbyViewHolder.TYPE_VIDEO) { //如果是视频类型
                adapterViewHolder = new VideoViewHolder(view, HotAndNearbyViewHolder.HOT_NEARBY_TYPE);
                //如果是红包 4
            } else if (viewType == HotAndNearbyViewHolder.TYPE_RED_PACKET) {
                adapterViewHolder = new RedPacketViewHolder(view, HotAndNearbyViewHolder.HOT_NEARBY_TYPE);
                //如果是没有作用的 7
            } else {
                // The common type gets an anonymous holder whose initSubView is empty, so that
                // hook adds nothing for plain posts.
                adapterViewHolder = new HotAndNearbyViewHolder(view, HotAndNearbyViewHolder.TYPE_COMMON, HotAndNearbyViewHolder.HOT_NEARBY_TYPE) {
                    @Override
                    public void initSubView(int viewType, ViewStub viewStub) {
                    }
                };
            }
        }
        return adapterViewHolder;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * 列表项各部分的点击回调
     */
    public interface OnItemPartClickListener {
        void showRedPacket(ItemRedPacketVO itemUserVO);

        void onItemClick(HotAndNearbyItemVo hotAndNearbyItemVo, int needRemoveIndex);

        void like(HotAndNearbyItemVo hotAndNearbyItemVo);

        void deleteSay(String chatId);

        void report(HotAndNearbyItemVo hotAndNearbyItemVo, int needRemoveIndex);
    }

    public void setOnItemPartClickListener(OnItemPartClickListener onItemPartClickListener) {
        this.mOnItemPartClickListener = onItemPartClickListener;
    }



    /**
     * Banner image loader; the banner hands each element of mAdverVOList in as path, which is cast
     * to an ad item for its URL. Ads with a blank URL are never loaded.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (!StringUtils.isBlank(((AdverVO.ItemAdverVO) path).getUrl())) {
                Picasso.with(context)
                        .load(((AdverVO.ItemAdverVO) path).getUrl())
                        .transform(new Transformation() {
                            @SuppressWarnings("SuspiciousNameCombination")
                            @Override
                            public Bitmap transform(Bitmap source) {
                                int width = source.getWidth();
                                int height = source.getHeight();
                                Bitmap newBm = source;
                                if (mScreenWidth < width) {
                                    if (width != 0) {
                                        float sWidth = ((float) 1 * mScreenWidth) / width;
                                        float sHeight = sWidth;
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(sWidth, sHeight);
                                        newBm = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
                                        // Picasso requires the source to be recycled when a
                                        // transformation returns a new bitmap. The check avoids
                                        // recycling the bitmap that is being returned.
                                        if (newBm != source) {
                                            source.recycle();
                                        }
                                    }
                                }
                                return newBm;
                            }

                            @Override
                            public String key() {
                                return "key";
                            }
                        })
                        .into(imageView);
            }
        }
    }

    /**
     * 清除
     */
    public void clean() {
        // Re-binds only the header. The next header bind then releases the banner instead of
        // filling it.
        isClean = true;
        notifyItemChanged(TYPE_HEAD);
    }


}
