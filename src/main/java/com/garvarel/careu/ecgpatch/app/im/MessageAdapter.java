/*
 * Feeds a RecyclerView from an in-memory message list that callers append or prepend to.
 * getItemViewType maps each message's type and direction to one of nine view types,
 * onCreateViewHolder builds the matching view and holder, and onBindViewHolder fills it in order:
 * time label and avatar, then the type-specific content, then the send status and retry. Voice
 * playback goes through one shared AudioPlayer, and the message being played is remembered so that
 * a full refresh starts or stops each row's animation. The current user's info is fetched at
 * construction and used for outgoing avatars.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.util.CircleTransform;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.dto.im.ActionAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.AudioAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.DoctorAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.FileAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> {

    /**
     * For text, voice and image, the YOU id is the MY id plus one. getItemViewType relies on this
     * when it adds 0 for outgoing and 1 otherwise.
     */
    private final static int VIEW_TYPE_TEXT_MY = 0x0001;

    private final static int VIEW_TYPE_TEXT_YOU = 0x0002;

    private final static int VIEW_TYPE_VOICE_MY = 0x0003;

    private final static int VIEW_TYPE_VOICE_YOU = 0x0004;

    private final static int VIEW_TYPE_IMAGE_MY = 0x0005;

    private final static int VIEW_TYPE_IMAGE_YOU = 0x0006;

    private final static int VIEW_TYPE_TIP = 0x0007;

    private final static int VIEW_TYPE_ACTION = 0x0008;

    private final static int VIEW_TYPE_DOCTOR = 0x0009;

    /**
     * Used to build views. When an image is tapped it is cast to Activity to open the preview, so
     * that path needs an Activity.
     */
    private Context mContext;

    /**
     * Backing list in display order. The add methods change it without notifying, so callers must
     * notify the adapter themselves.
     */
    private List<IMMessage> mMessages = new ArrayList<>();

    private BaseImPresenter presenter;

    /**
     * One player shared by every voice row.
     */
    private AudioPlayer mAudioPlayer;

    /**
     * Compared by reference during binding to choose which row animates. It is reset to null when
     * playback completes or fails.
     */
    private IMMessage mCurrentPlayingAudioMessage;

    /**
     * Midnight at the start of the day the adapter was built. It is computed once and stays fixed
     * while the adapter lives.
     */
    private final DateTime today = new DateTime().withMillisOfDay(0);

    /**
     * Set asynchronously by the UserManager subscription in the constructor and null until that
     * emits.
     */
    private UserInfo mUserInfo;

    /**
     * Appends after all current messages and always returns true.
     */
    public boolean addMessage(IMMessage message) {
        mMessages.add(message);
        return true;
    }

    public void addMessage(List<IMMessage> messages) {
        mMessages.addAll(messages);
    }

    /**
     * Puts the whole batch before every current message, keeping the batch's own order.
     */
    public void addMessageFirst(List<IMMessage> messages) {
        mMessages.addAll(0, messages);
    }

    public MessageAdapter(Context context, BaseImPresenter presenter) {
        this.mContext = context;
        this.presenter = presenter;
        mAudioPlayer = new AudioPlayer(mContext);
        // On completion or error, clearing the playing message and refreshing every row lets the
        // bound voice rows stop their animations.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onCompletion() {
                mCurrentPlayingAudioMessage = null;
                notifyDataSetChanged();
            }

            @Override
            public void onInterrupt() {

            }

            @Override
            public void onError(String error) {
                mCurrentPlayingAudioMessage = null;
                notifyDataSetChanged();
            }

            @Override
            public void onPlaying(long curPosition) {

            }
        });
        // Only onNext does anything: each emitted user info replaces the stored one. Errors are
        // ignored and leave the previous value.
        UserManager.get().getUserInfo().subscribe(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                mUserInfo = userInfo;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Full-width, wrap-height params for views built in code. The inflated incoming layouts
        // get theirs from the parent through inflate.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outgoing text, voice and image rows, and tip, action and doctor rows, are built in code.
        // Incoming text, voice and image rows are inflated. An unknown view type leaves the holder
        // null.
        switch (viewType) {
            case VIEW_TYPE_TEXT_MY:
                MessageTextMy messageTextMy = new MessageTextMy(mContext);
                messageTextMy.setLayoutParams(layoutParams);
                baseViewHolder = new TextViewHolder(messageTextMy);
                break;
            case VIEW_TYPE_TEXT_YOU:
                View view = LayoutInflater.from(mContext).inflate(R.layout.app_layout_message_text_you, parent, false);
                baseViewHolder = new TextViewHolder(view);
                break;
            case VIEW_TYPE_VOICE_MY:
                MessageVoiceMy messageVoiceMy = new MessageVoiceMy(mContext);
                messageVoiceMy.setLayoutParams(layoutParams);
                baseViewHolder = new VoiceViewHolder(messageVoiceMy);
                break;
            case VIEW_TYPE_VOICE_YOU:
                View view_voice_you = LayoutInflater.from(mContext).inflate(R.layout.app_layout_message_voice_you, parent, false);
                baseViewHolder = new VoiceViewHolder(view_voice_you);
                break;
            case VIEW_TYPE_IMAGE_MY:
                MessageImageMy messageImageMy = new MessageImageMy(mContext);
                messageImageMy.setLayoutParams(layoutParams);
                baseViewHolder = new ImageViewHolder(messageImageMy);
                break;
            case VIEW_TYPE_IMAGE_YOU:
                View image_you = LayoutInflater.from(mContext).inflate(R.layout.app_layout_message_image_you, parent, false);
                baseViewHolder = new ImageViewHolder(image_you);
                break;
            case VIEW_TYPE_TIP:
                MessageTip msgTip = new MessageTip(mContext);
                msgTip.setLayoutParams(layoutParams);
                baseViewHolder = new TipViewHolder(msgTip);
                break;
            case VIEW_TYPE_ACTION:
                MessageAction action = new MessageAction(mContext);
                action.setLayoutParams(layoutParams);
                baseViewHolder = new ActionViewHolder(action);
                break;
            case VIEW_TYPE_DOCTOR:
                MessageDoctor doctor = new MessageDoctor(mContext);
                doctor.setLayoutParams(layoutParams);
                baseViewHolder = new DoctorViewHolder(doctor);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        final IMMessage message = mMessages.get(i);
        // Text, voice and image holders extend BaseTimeHeadHolder and get a time label and avatar.
        // Tip, action and doctor rows skip this block.
        if (baseViewHolder instanceof BaseTimeHeadHolder) {
            BaseTimeHeadHolder timeHeadHolder = (BaseTimeHeadHolder) baseViewHolder;
            DateTime chatTime = new DateTime(message.getTime());
            // With today's midnight as the cut, a message at 09:15 today shows "09:15", while one
            // from yesterday shows the full date and time.
            timeHeadHolder.tv_time.setText(chatTime.toString(isShowDate(chatTime) ? "yyyy-MM-dd HH:mm" : "HH:mm"));
            int preIndex = i - 1;
            IMMessage preMsg = null;
            if (preIndex >= 0) {
                preMsg = mMessages.get(preIndex);
            }
            DateTime previousDateTime = null;
            if (preMsg != null) {
                previousDateTime = new DateTime(preMsg.getTime());
            }
            // The label shows for the first row, or when at least 120 seconds have passed since
            // the previous row of any type. For example, 10:00:00 then 10:01:59 is 119 seconds, so
            // the label is hidden.
            boolean isShowTime = isShow(previousDateTime, chatTime);
            if (isShowTime) {
                timeHeadHolder.tv_time.setVisibility(View.VISIBLE);
            } else {
                timeHeadHolder.tv_time.setVisibility(View.GONE);
            }
            //设置头像
            if (message.getDirect() == MsgDirectionEnum.Out) { //自己
                if (!TextUtils.isEmpty(mUserInfo.getAvatar())) {
                    Picasso.get().load(mUserInfo.getAvatar()).transform(new CircleTransform()).into(timeHeadHolder.iv_head);
                } else {
                    Picasso.get().load(R.drawable.ic_default_doctor).transform(new CircleTransform()).into(timeHeadHolder.iv_head);
                }
            } else {
                Picasso.get().load(message.getPeople()==null||TextUtils.isEmpty(message.getPeople().getHeadPic()) ? "https://partner-resource.chunyu.mobi/@/media/images/2016/03/29/61ad355d8b47_w180_h180_.jpg?imageMogr2/thumbnail/150x" : message.getPeople().getHeadPic())
                        .error(R.drawable.ic_default_doctor)
                        .transform(new CircleTransform())
                        .into(timeHeadHolder.iv_head);
            }
        }
        if (baseViewHolder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) baseViewHolder;
            // Text holders also serve any type that getItemViewType sends to its default branch,
            // so non-text types show a fixed placeholder string.
            if (message.getMsgType() == MsgTypeEnum.text) {
                textViewHolder.tv_content.setText(message.getContent());
            } else {
                textViewHolder.tv_content.setText("--不支持的消息类型--");
            }
        } else if (baseViewHolder instanceof VoiceViewHolder) {
            VoiceViewHolder voiceViewHolder = (VoiceViewHolder) baseViewHolder;
            final AudioAttachment attachment = (AudioAttachment) message.getAttachment();
            if (attachment != null) {
                // A positive duration shows with a trailing double quote, so 12 becomes 12". A
                // duration of zero or less shows nothing.
                voiceViewHolder.tv_duration.setText(attachment.getDuration() > 0 ? attachment.getDuration() + "\"" : "");
                // The width grows linearly from the minimum to the maximum over 60. With min 100,
                // max 400 and duration 30 it is 100 + 300*30/60 = 250. Integer division happens
                // after the multiply, and durations over 60 give widths past the maximum.
                voiceViewHolder.iv_voice.getLayoutParams().width = voiceViewHolder.iv_voice.getMinimumWidth() + (voiceViewHolder.iv_voice.getMaxWidth() - voiceViewHolder.iv_voice.getMinimumWidth()) * attachment.getDuration() / 60;
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceViewHolder.iv_anim_voice.getDrawable();
            // Every change in playback state calls notifyDataSetChanged, so each visible voice row
            // is rebound and its animation is started or stopped here.
            if (message == mCurrentPlayingAudioMessage) {
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            } else {
                animationDrawable.stop();
            }
            voiceViewHolder.setVoiceClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while anything plays, so a new clip cannot cut into the
                    // current one.
                    if (mAudioPlayer.isPlaying()) return;
                    if (attachment != null) {
                        mCurrentPlayingAudioMessage = message;
                        mAudioPlayer.setDataSource(attachment.getPath());
                        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
                        // Refreshes so the tapped row starts animating and the others stop.
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (baseViewHolder instanceof ImageViewHolder) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
            // The attachment is read as a local file path. With no attachment, a reused holder
            // keeps its previous image and click listener.
            if (message.getAttachment()!=null){
                Picasso.get().load("file://" + ((FileAttachment) message.getAttachment()).getPath())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.ic_default_upimg)
                        .transform(new ImPictureTransformation())
                        .into(imageViewHolder.iv_picture);
                imageViewHolder.setImageClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a full-screen preview of this single image at index 0.
                        GPreviewBuilder.from((Activity) mContext)
                                .to(GPreviewActivity.class)
                                .setSingleData(new ImThumbViewInfo(((FileAttachment) message.getAttachment()).getPath()))
                                .setSingleShowType(false)
                                .setCurrentIndex(0)
                                .start();
                    }
                });
            }

        } else if (baseViewHolder instanceof TipViewHolder) {
            ((MessageTip) ((TipViewHolder) baseViewHolder).itemView).setTip(message.getContent());
        } else if (baseViewHolder instanceof ActionViewHolder) {
            ((MessageAction) ((ActionViewHolder) baseViewHolder).itemView).setAction((ActionAttachment) message.getAttachment());
        } else if (baseViewHolder instanceof DoctorViewHolder) {
            ((MessageDoctor) ((DoctorViewHolder) baseViewHolder).itemView).setDoctor((DoctorAttachment) message.getAttachment());
        }
        // Status and retry apply to any row view that implements IMessageManager, whatever its
        // holder type.
        if (baseViewHolder.itemView instanceof IMessageManager) {
            ((IMessageManager) baseViewHolder.itemView).setStatus(message.getStatus());
            ((IMessageManager) baseViewHolder.itemView).setOnFailClickListener(new IMessageManager.OnFailClickListener() {
                @Override
                public void onFailClick() {
                    // Marks the message as sending and refreshes, then resends through the
                    // presenter. Success only updates the field without a refresh. Failure sets
                    // fail and refreshes, so the retry icon returns.
                    message.setStatus(MsgStatusEnum.sending);
                    notifyDataSetChanged();
                    presenter.sendMessage(message).subscribe(new Observer<IMMessage>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(IMMessage imMessage) {
                            message.setStatus(MsgStatusEnum.success);
                        }

                        @Override
                        public void onError(Throwable e) {
                            message.setStatus(MsgStatusEnum.fail);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Image, audio and text-like types depend on direction, while tip, action and doctor each
        // have one view type. Any direction other than Out, MIDDLE included, counts as incoming.
        int viewType = 0;
        final IMMessage message = mMessages.get(position);
        switch (message.getMsgType()) {
            case image:
                viewType = VIEW_TYPE_IMAGE_MY + (message.getDirect() == MsgDirectionEnum.Out ? 0 : 1);
                break;
            case audio:
                viewType = VIEW_TYPE_VOICE_MY + (message.getDirect() == MsgDirectionEnum.Out ? 0 : 1);
                break;
            case tip:
                viewType = VIEW_TYPE_TIP;
                break;
            case action:
                viewType = VIEW_TYPE_ACTION;
                break;
            case doctor:
                viewType = VIEW_TYPE_DOCTOR;
                break;
            default:
                // Covers text and every type not listed above.
                viewType = VIEW_TYPE_TEXT_MY + (message.getDirect() == MsgDirectionEnum.Out ? 0 : 1);
                break;
        }
        return viewType;
    }

    /**
     * Common holder type so one adapter can handle every kind of row.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the time label and avatar inside the row, so both inflated and code-built views
     * need these ids.
     */
    class BaseTimeHeadHolder extends BaseViewHolder {
        TextView tv_time;

        ImageView iv_head;

        BaseTimeHeadHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }

    class TextViewHolder extends BaseTimeHeadHolder {

        TextView tv_content;

        TextViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    class VoiceViewHolder extends BaseTimeHeadHolder {

        TextView tv_duration;

        ImageView iv_voice;

        ImageView iv_anim_voice;

        VoiceViewHolder(View itemView) {
            super(itemView);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            iv_voice = itemView.findViewById(R.id.iv_voice);
            iv_anim_voice = itemView.findViewById(R.id.iv_anim_voice);
        }

        /**
         * The click target is the voice bubble image, not the whole row.
         */
        void setVoiceClick(View.OnClickListener listener) {
            iv_voice.setOnClickListener(listener);
        }
    }

    class ImageViewHolder extends BaseTimeHeadHolder {
        ImageView iv_picture;

        ImageViewHolder(View itemView) {
            super(itemView);
            iv_picture = itemView.findViewById(R.id.iv_picture);
        }

        void setImageClick(View.OnClickListener listener) {
            iv_picture.setOnClickListener(listener);
        }
    }

    class TipViewHolder extends BaseViewHolder {

        TipViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ActionViewHolder extends BaseViewHolder {

        ActionViewHolder(View itemView) {
            super(itemView);
        }
    }

    class DoctorViewHolder extends BaseViewHolder {

        DoctorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns false only for times strictly after today's midnight. Midnight itself and anything
     * earlier show the date.
     */
    private boolean isShowDate(DateTime dataTime) {
        if (dataTime.isAfter(today)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * previous is null only for the first row. If the previous time is later than the current one,
     * the seconds are negative and the label stays hidden.
     */
    private boolean isShow(DateTime previous, DateTime current) {
        if (previous == null) {
            return true;
        }
        int seconds = Seconds.secondsBetween(previous, current).getSeconds();
        return seconds >= 120;
    }

    /**
     * Stops the shared player so no clip keeps playing while the hosting screen is paused.
     */
    public void onPause() {
        mAudioPlayer.stop();
    }
}
