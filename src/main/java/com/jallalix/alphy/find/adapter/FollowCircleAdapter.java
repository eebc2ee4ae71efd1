/*
 * Binds a social feed to a RecyclerView in which position 0 is always a header holding an ad
 * banner, and each later position maps to datas at index position minus HEADVIEW_SIZE.
 * getItemViewType picks a row kind from an item's category and its first attachment.
 * onCreateViewHolder inflates one shared item layout and wraps it in the matching holder.
 * onBindViewHolder fills the parts common to all rows, then switches on the holder's viewType to
 * fill the kind-specific part. Ads arrive through setAdverList, and clean tears the banner down;
 * both only refresh position 0. Clicks inside a row are forwarded to a single
 * OnItemPartClickListener and are ignored while none is set.
 */
package com.jallalix.alphy.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.adapter.viewholder.HeaderViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.HotAndNearbyViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.ImageViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.RedPacketViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.URLViewHolder;
import com.jallalix.alphy.find.adapter.viewholder.VideoViewHolder;
import com.jallalix.alphy.find.bean.AdverVO;
import com.jallalix.alphy.find.bean.AttachBean;
import com.jallalix.alphy.find.bean.CommentItem;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.home.RedPacketWebActivity;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.PlayVideoActivity;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.jallalix.alphy.utils.UrlUtils;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.ExpandTextView;
import com.jallalix.alphy.widget.MultiImageView;
import com.jallalix.alphy.widget.RoundImageView;
import com.squareup.picasso.Picasso;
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
 * Works on the inherited datas list. The one-row header offset must be applied the same way in
 * getItemViewType, onBindViewHolder and getItemCount, or a row would show the wrong item or index
 * past the end of datas.
 */
public class FollowCircleAdapter extends BaseRecycleViewAdapter<HotAndNearbyItemVo> {
    /**
     * RecyclerView 的头部View的ViewType
     */
    public static final int TYPE_HEAD = 0;
    /**
     * RecyclerView头部view个数(也就是为head预留出几个位置)
     */
    public static final int HEADVIEW_SIZE = 1;
    /**
     * Tag put on avatar loads in normal and red-packet rows, so a caller can pause, resume or
     * cancel those Picasso requests as one group through Picasso's tag methods.
     */
    public static final String SCROLL_TAG = "HotAndNearbyAdapter";
    /**
     * Ads shown in the header banner. While it is null or empty, binding the header leaves the
     * banner untouched and does not start it.
     */
    private List<AdverVO.ItemAdverVO> mAdverVOList;
    private Context context;
    /**
     * Created lazily on the first liker avatar and then reused for every liker avatar in every
     * row, all 25dp square.
     */
    private LinearLayout.LayoutParams likeUserParams;
    /**
     * Screen width in pixels, read once here. The banner width, the banner downscale limit and the
     * video box size are all derived from it.
     */
    private int mScreenWidth;
    /**
     * Set by clean. Once true, each later header bind releases the banner instead of filling it,
     * and nothing in this class sets it back to false.
     */
    private boolean isClean;
    private OnItemPartClickListener mOnItemPartClickListener;
    int curPlayIndex = -1;
    /**
     * Longest side of a video preview box, half the screen width; for example 540 px on a 1080 px
     * screen.
     */
    private int imageMaxWandH;
    /**
     * 40dp converted to pixels, the square size the poster avatar is scaled to.
     */
    private int headWidth;


    public FollowCircleAdapter(Context context) {
        this.context = context;
        mScreenWidth = DensityUtil.getWidthPixels(context);
        imageMaxWandH = mScreenWidth / 2;
        headWidth = DensityUtil.getDpToPx(context, 40);
    }

    /**
     * Replaces the ads when no list is held yet, or when the new list is non-null. A null passed
     * after a list is already set is ignored, so the banner keeps its ads. Only the header row,
     * position 0, is refreshed.
     */
    public void setAdverList(List<AdverVO.ItemAdverVO> adverList) {
        if (mAdverVOList == null || adverList != null) {
            mAdverVOList = adverList;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            // Shift past the header so that position 1 reads datas[0].
            position = position - HEADVIEW_SIZE;
            HotAndNearbyItemVo item = datas.get(position);
            // Category 4 is tested first, so a red-packet item with image or video attachments
            // still gets the red-packet row.
            if (item.getCategory() == 4) {
                return HotAndNearbyViewHolder.TYPE_RED_PACKET;//红包
            } else if (item.getAttach() != null && item.getAttach().size() > 0 && item.getAttach().get(0).getType() == 0) {
                return HotAndNearbyViewHolder.TYPE_IMAGE;//带图片
            } else if (item.getAttach() != null && item.getAttach().size() > 0 && item.getAttach().get(0).getType() == 1) {
                return HotAndNearbyViewHolder.TYPE_VIDEO;//带视频
            } else {
                return HotAndNearbyViewHolder.TYPE_COMMON;//普通的
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEAD) {
            // Header row: the banner layout, unlike every other row.
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_movie_header_one, parent, false);
            viewHolder = new HeaderViewHolder(headView, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE);
        } else {

            // Every non-header kind inflates the same item layout. Only the holder class wrapped
            // around it differs.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_follow_circle_item, parent, false);
            if (viewType == HotAndNearbyViewHolder.TYPE_URL) {
                viewHolder = new URLViewHolder(view, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE);
            } else if (viewType == HotAndNearbyViewHolder.TYPE_IMAGE) {

                viewHolder = new ImageViewHolder(view, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE);
            } else if (viewType == HotAndNearbyViewHolder.TYPE_VIDEO) {

                viewHolder = new VideoViewHolder(view, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE);
            } else if (viewType == HotAndNearbyViewHolder.TYPE_RED_PACKET) {
                viewHolder = new RedPacketViewHolder(view, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE);
            } else {
                // Plain rows use an anonymous holder whose initSubView hides the stub, so no media
                // section is inflated for them.
                viewHolder = new HotAndNearbyViewHolder(view, HotAndNearbyViewHolder.TYPE_COMMON, HotAndNearbyViewHolder.FOLLOW_CIRCLE_TYPE) {
                    @Override
                    public void initSubView(int viewType, ViewStub viewStub) {
                        viewStub.setVisibility(View.GONE);
                    }
                };
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header detection goes through getItemViewType, so it relies on position 0 mapping to
        // TYPE_HEAD.
        if (getItemViewType(position) == TYPE_HEAD) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // After clean, the banner is released rather than restarted, even if ads are still
            // held.
            if (isClean) {
                holder.banner.releaseBanner();
            } else {
                if (mAdverVOList != null && mAdverVOList.size() > 0) {
                    //设置Banner高度
                    float scale = 1.0f * mScreenWidth / (mAdverVOList.get(0).getWidth());
                    // Banner height keeps the first ad's aspect ratio at full screen width. For
                    // example, with a 1080 px screen and a 750x300 ad, scale = 1.44 and the height
                    // is (int)(300*1.44) = 432.
                    holder.banner.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, (int) (mAdverVOList.get(0).getHeight() * scale)));
                    // Banner pages are loaded by the inner PicassoImageLoader, which expects each
                    // image object to be an AdverVO.ItemAdverVO.
                    holder.banner.setImageLoader(new PicassoImageLoader());
                    holder.banner.setImages(mAdverVOList);
                    //开始轮播
                    holder.banner.start();
                    holder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // This position is the banner's page index into mAdverVOList, not the
                            // adapter position. Pages without a link do nothing on tap.
                            if (!StringUtils.isEmpty(mAdverVOList.get(position).getLink())) {
                                ActivityUtils.startActivity(context, RedPacketWebActivity.class,
                                        RedPacketWebActivity.getBundle(mAdverVOList.get(position).getLink()));
                            }
                        }
                    });
                }
            }
        } else {
            // From here on, position indexes datas directly.
            position = position - HEADVIEW_SIZE;
            //正常
            HotAndNearbyViewHolder holder = (HotAndNearbyViewHolder) viewHolder;
            final HotAndNearbyItemVo circleItem = datas.get(position);
            // Poster's user id, compared further down with the signed-in id to decide whether the
            // delete button is shown.
            String circleId = circleItem.getUser().getUser_id();
            String name = circleItem.getUser().getNick_name();
            String headImg = circleItem.getUser().getAvatar();
            String content = circleItem.getContent();
            // A non-blank avatar URL is loaded scaled to headWidth square, with the default icon
            // shown while loading and on error.
            if (!StringUtils.isBlank(headImg)) {
                Picasso.with(context).load(headImg)
                        .tag(SCROLL_TAG)
                        .placeholder(R.mipmap.user_default_head_icon)
                        .error(R.mipmap.user_default_head_icon)
                        .transform(new ScaleTransformation(headWidth, headWidth))
                        .into(holder.headIv);
            } else {
                // Set explicitly so a recycled row does not keep the previous poster's avatar.
                holder.headIv.setImageResource(R.mipmap.user_default_head_icon);
            }
            holder.headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the avatar opens the poster's personal center with their id and
                    // nickname.
                    ActivityUtils.startActivity(context, PersonalCenterActivity.class,
                            PersonalCenterActivity.getBundle(circleItem.getUser().getUser_id(), circleItem.getUser().getNick_name()));
                }
            });


            holder.nameTv.setText(name);
            // Empty content skips this setup; the text view is just hidden below.
            if (!TextUtils.isEmpty(content)) {
                /**
                 * 处理文字内容显示
                 */
                holder.contentTv.setExpand(circleItem.isExpand());
                // The expand state is written back to the item, so the row reopens in the same
                // state after it scrolls away and is rebound.
                holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        circleItem.setExpand(isExpand);
                    }
                });
                /**
                 *添加可点击链接
                 */
                holder.contentTv.setText(UrlUtils.formatUrlString(content));
            }

            holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            /**
             * 处理类型标签
             */
            String type = null;
            // Categories 1 to 4 each get a label. Only category 4 uses the other background with
            // white text and the selected state.
            if (circleItem.getCategory() == 1) {
                type = "张三";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setSelected(false);
                holder.typeTv.setTextColor(0xFF333333);
            } else if (circleItem.getCategory() == 2) {
                //"服务"
                type = "服务";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setTextColor(0xFF333333);
            } else if (circleItem.getCategory() == 3) {
                //"需求"
                type = "需求";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
                holder.typeTv.setTextColor(0xFF333333);
            } else if (circleItem.getCategory() == 4) {
                type = "红包";
                holder.typeTv.setBackgroundResource(R.drawable.circle_list_type_bg);
                holder.typeTv.setSelected(true);
                holder.typeTv.setTextColor(0xFFFFFFFF);
            }
            // Any category outside 1 to 4 leaves type null, so the label is hidden.
            holder.typeTv.setVisibility(StringUtils.isBlank(type) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isBlank(type)) {
                holder.typeTv.setText(type);
            }

            /**
             * 删除按钮
             */
            if (PreferencesUtils.getString(context, "alphy.user.id", "-1").equals(circleId)) {
                // Shown only when the id saved under "alphy.user.id" equals the poster's id. The
                // "-1" default stands in when no id is saved.
                holder.deleteBtn.setVisibility(View.VISIBLE);
            } else {
                holder.deleteBtn.setVisibility(View.GONE);
            }
            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        // Hands over the post's chat id as a string; the listener does the
                        // deletion.
                        mOnItemPartClickListener.deleteSay(String.valueOf(circleItem.getChat_id()));
                    }
                }
            });

            /**
             * 处理点评
             */
            holder.commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (mOnItemPartClickListener != null) {
                        // Reply aimed at one comment. The replier comes from the saved id and user
                        // name, the target is the author of the comment at the tapped position.
                        mOnItemPartClickListener.reply(new CommentItem(String.valueOf(circleItem.getChat_id()), PreferencesUtils.getString(context, "alphy.user.id", ""),
                                PreferencesUtils.getString(context, "alphy.login.userName", ""),
                                circleItem.getComment().get(position).getNick_name(),
                                circleItem.getComment().get(position).getUser_id(), ""));
                    }
                }
            });

            /**
             * 处理点评按钮的显示与点击事件
             */
            holder.commentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        // Reply to the post itself, so the target nickname and id are left null.
                        mOnItemPartClickListener.reply(new CommentItem(String.valueOf(circleItem.getChat_id()), PreferencesUtils.getString(context, "alphy.user.id", ""),
                                PreferencesUtils.getString(context, "alphy.login.userName", ""),
                                null, null, ""));
                    }
                }
            });

            /**
             * 处理点赞的显示与点击
             */
            holder.likeIv.setSelected(circleItem.getLike() == 1);
            holder.likeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPartClickListener != null) {
                        // Passes the whole item, so the listener can read and change its like
                        // state.
                        mOnItemPartClickListener.like(circleItem);
                    }
                }
            });
            /**
             * 打赏按钮，只有后台需要的时候才会显示
             */
            if (circleItem.getReward() == 1) {
                holder.playTourIv.setVisibility(View.VISIBLE);
                // The tip button appears only when the item's reward flag is 1. Its payload
                // carries the poster's id, avatar, nickname, the content and the chat id.
                holder.playTourIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemPartClickListener != null) {
                            mOnItemPartClickListener.playSour(new ItemRedPacketVO(circleItem.getUser().getUser_id(), circleItem.getUser().getAvatar()
                                    , circleItem.getContent(), circleItem.getUser().getNick_name(), String.valueOf(circleItem.getChat_id())));
                        }
                    }
                });
            } else {
                holder.playTourIv.setVisibility(View.GONE);
            }

            /**
             * 处理地理位置信息
             */
            if (StringUtils.isBlank(circleItem.getLocation())) {
                // An address line is shown only for a non-blank location.
                holder.addressTv.setVisibility(View.GONE);
            } else {
                holder.addressTv.setVisibility(View.VISIBLE);
                holder.addressTv.setText(circleItem.getLocation());
            }

            /**
             * 设置签名
             */
            holder.signTv.setText(StringUtils.isBlank(circleItem.getUser().getSign()) ? "" : circleItem.getUser().getSign());


            /**
             * 设置时间
             */
            holder.addTimeTv.setText(StringUtils.isBlank(circleItem.getAdd_time()) ? "" : DateUtil.formatTime(circleItem.getAdd_time()));

            /**
             * 处理点赞人
             */
            holder.likesFl.removeAllViews();
            // removeAllViews above matters because holders are recycled; without it, avatars from
            // an earlier item would pile up in likesFl. A null or empty liker list hides the whole
            // likes block.
            if (circleItem.getLiker() != null && circleItem.getLiker().size() > 0) {
                holder.likesBodyLL.setVisibility(View.VISIBLE);
                int likerNum = circleItem.getLiker().size();
                for (int i = 0; i < likerNum; i++) {
                    HotAndNearbyItemVo.LikerBean likerBean = circleItem.getLiker().get(i);
                    // Built once and shared. The dp values are only converted on the very first
                    // liker that is bound.
                    if (likeUserParams == null) {
                        int width = DensityUtil.getDpToPx(context, 25);
                        int height = DensityUtil.getDpToPx(context, 25);
                        likeUserParams = new LinearLayout.LayoutParams(width, height);
                    }
                    ImageView likerIv = new RoundImageView(context);
                    Timber.tag("WUXIN").e("url = " + likerBean.getAvatar());
                    if (!StringUtils.isBlank(likerBean.getAvatar())) {
                        Picasso.with(context).load(likerBean.getAvatar())
                                .placeholder(R.mipmap.user_default_head_icon)
                                .error(R.mipmap.user_default_head_icon)
                                .resizeDimen(R.dimen.padding_25_dp, R.dimen.padding_25_dp)
                                .into(likerIv);
                    } else {
                        likerIv.setImageResource(R.mipmap.user_default_head_icon);
                    }
                    // Inserted at index i, so the avatars keep the order of the liker list.
                    holder.likesFl.addView(likerIv, i, likeUserParams);
                }
            } else {
                holder.likesBodyLL.setVisibility(View.GONE);
            }

            /**
             * 设置评论
             */
            holder.commentBodyLL.setVisibility(circleItem.getComment() == null || circleItem.getComment().size() <= 0 ? View.GONE : View.VISIBLE);
            // The comment list gets the item's comments even when they are null or empty, in which
            // case the block above is hidden.
            holder.commentListView.setDatas(circleItem.getComment());

            /**
             * 处理分割线
             */
            holder.lineView.setVisibility(holder.commentBodyLL.getVisibility() == View.GONE || holder.likesBodyLL.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);

            // Branches on the kind stored in the holder at creation. The instanceof checks guard
            // each cast to a holder subclass.
            switch (holder.viewType) {
                case HotAndNearbyViewHolder.TYPE_URL://URL
                    if (holder instanceof URLViewHolder) {
                        ((URLViewHolder) holder).urlBody.setVisibility(View.VISIBLE);
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_IMAGE://图片显示
                    final List<AttachBean> photos;
                    if (holder instanceof ImageViewHolder) {
                        photos = circleItem.getAttach();
                        if (photos != null && photos.size() > 0) {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) holder).multiImageView.setList(photos);
                            ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The URL list is rebuilt on every tap from the attachments
                                    // captured when the row was bound.
                                    ArrayList<String> imgList = new ArrayList<String>();
                                    for (AttachBean photo : photos) {
                                        imgList.add(photo.getUrl());
                                    }
                                    // Opens the browser on the whole list, starting at the tapped
                                    // image's index.
                                    ImageBrowseUtils.showImageLists(context, imgList, position, false);
                                }
                            });
                        } else {
                            ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                        }

                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_VIDEO://视频
                    if (holder instanceof VideoViewHolder) {
                        photos = circleItem.getAttach();
                        if (photos != null && photos.size() > 0) {
                            ((VideoViewHolder) holder).wholeRl.setVisibility(View.VISIBLE);
                            int width = photos.get(0).getWidth();
                            int height = photos.get(0).getHeight();
                            int realW;
                            int realH;
                            // Box fitting inside an imageMaxWandH square. With max 540: missing
                            // size gives 540x540, 1920x1080 (ratio 1.78) gives 540x303, and
                            // 720x1280 (ratio 0.5625) gives 303x540.
                            if (width == 0 || height == 0) {
                                realW = imageMaxWandH;
                                realH = imageMaxWandH;
                            } else {
                                float ratio = 1.0f * width / height;
                                if (ratio > 1.0f) {
                                    realW = imageMaxWandH;
                                    realH = (int) (imageMaxWandH / ratio);
                                } else {
                                    realH = imageMaxWandH;
                                    realW = (int) (imageMaxWandH * ratio);
                                }
                            }
                            // The video box gets fixed pixel size, plus 12dp right and 8dp top
                            // margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(realW, realH);
                            params.rightMargin = DensityUtil.getDpToPx(context, 12);
                            params.topMargin = DensityUtil.getDpToPx(context, 8);
                            ((VideoViewHolder) holder).wholeRl.setLayoutParams(params);
                            if (!StringUtils.isBlank(photos.get(0).getCover())) {
                                // The cover is decoded at exactly the box size, so it matches the
                                // computed layout.
                                Picasso.with(context).load(photos.get(0).getCover()).resize(realW, realH).into(((VideoViewHolder) holder).firstFrameIv);
                            } else {
                                // A recycled row drops the previous item's cover and its pending load.
                                Picasso.with(context).cancelRequest(((VideoViewHolder) holder).firstFrameIv);
                                ((VideoViewHolder) holder).firstFrameIv.setImageDrawable(null);
                            }
                            ((VideoViewHolder) holder).playIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The player receives only the first attachment's URL and
                                    // cover.
                                    ActivityUtils.startActivity(context, PlayVideoActivity.class, PlayVideoActivity.getBundle(photos.get(0).getUrl(), false, photos.get(0).getCover(), true, false));
                                }
                            });
                        } else {
                            ((VideoViewHolder) holder).wholeRl.setVisibility(View.GONE);
                        }
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_RED_PACKET://判断红包样式
                    if (holder instanceof RedPacketViewHolder) {
                        // With a blank avatar nothing is loaded, so a recycled red-packet row can
                        // keep the previous avatar.
                        if (!StringUtils.isBlank(circleItem.getUser().getAvatar())) {
                            Picasso.with(context).load(circleItem.getUser().getAvatar())
                                    .tag(SCROLL_TAG)
                                    .into(((RedPacketViewHolder) holder).headIv);
                        }
                        ((RedPacketViewHolder) holder).userNameTv.setText(circleItem.getUser().getNick_name());
                        ((RedPacketViewHolder) holder).redPacketContentTv.setText(circleItem.getContent());
                        ((RedPacketViewHolder) holder).openIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnItemPartClickListener != null) {
                                    ItemRedPacketVO itemUserVO = new ItemRedPacketVO(circleItem.getUser().getUser_id(), circleItem.getUser().getAvatar()
                                            , circleItem.getContent(), circleItem.getUser().getNick_name(), String.valueOf(circleItem.getChat_id()));
                                    // Opening the red packet passes the same fields as the tip
                                    // payload, for the listener to show.
                                    mOnItemPartClickListener.showRedPacket(itemUserVO);
                                }
                            }
                        });
                    }
                    break;
                case HotAndNearbyViewHolder.TYPE_COMMON://正常的
                    break;
                default:
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so the count is at least 1 even with no items.
        return datas.size() + HEADVIEW_SIZE;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * listitem_movie_header
     * 的PicassoImageLoader
     */
    public class PicassoImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner image object is cast to an ad item. Ads with a blank URL load nothing
            // into their page.
            if (!StringUtils.isBlank(((AdverVO.ItemAdverVO) path).getUrl())) {
                Picasso.with(context).load(((AdverVO.ItemAdverVO) path).getUrl())
                        .transform(new Transformation() {
                            @Override
                            public Bitmap transform(Bitmap source) {
                                int oriWidth = source.getWidth();
                                int oriHeight = source.getHeight();
                                // Images no wider than the screen, and zero-width ones, are
                                // returned as they are; only wider images are shrunk.
                                if (mScreenWidth >= oriWidth || oriWidth == 0) {
                                    return source;
                                }
                                // Downscales to screen width, keeping the aspect ratio. For
                                // example, a 1500x600 ad on a 1080 px screen gives ratio 0.72 and
                                // a 1080x432 bitmap.
                                float ratio = mScreenWidth * 1.0f / oriWidth;
                                Matrix matrix = new Matrix();
                                matrix.postScale(ratio, ratio);
                                Bitmap result = Bitmap.createBitmap(source, 0, 0, oriWidth, oriHeight, matrix, true);
                                // Picasso requires the source to be recycled when a transformation
                                // returns a different bitmap.
                                source.recycle();
                                return result;
                            }

                            @Override
                            public String key() {
                                // Picasso puts this key into the cache key of a transformed image.
                                // It is the same fixed string for every instance.
                                return "key";
                            }
                        })
                        .into(imageView);
            }
        }
    }

    public void setOnItemPartClickListener(OnItemPartClickListener onItemPartClickListener) {
        mOnItemPartClickListener = onItemPartClickListener;
    }

    /**
     * Callbacks for actions inside a row. The adapter only builds the payloads; the listener does
     * the actual work.
     */
    public interface OnItemPartClickListener {
        public void like(HotAndNearbyItemVo hotAndNearbyItemVo);

        public void reply(CommentItem commentItem);

        public void deleteSay(String chatId);

        public void playSour(ItemRedPacketVO redPacket);

        public void showRedPacket(ItemRedPacketVO redPacket);

    }

    /**
     * 清除banner
     */
    public void clean() {
        // Marks the banner for release and rebinds only the header, which then calls
        // releaseBanner.
        isClean = true;
        notifyItemChanged(0);
    }
}
