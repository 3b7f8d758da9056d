package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * A message with one or two buttons. With two, the left one reports onErrorClickListener and the
 * right one onSureClickListener; a single button reports onSureClickListener. The int handed on
 * is the dialog's type (0 for a dialog built from a message).
 */
@SuppressLint("ValidFragment")
public class CustomDialogFragment extends DialogFragment {

    /** The fixed messages of the expert interpretation, by type. */
    public static final int TYPE_USE_PACKAGE = 0;
    public static final int TYPE_TOO_SHORT = 1;
    public static final int TYPE_BUY_PACKAGE = 3;

    private int type;
    private String message;
    private String leftText;
    private String rightText;
    private OnCustomDialogClickListener listener;

    /**
     * The framework re-creates the dialog through this constructor; its type, message and buttons
     * come back from the arguments, the listener does not.
     */
    public CustomDialogFragment() {
    }

    public CustomDialogFragment(String message, String buttonText, OnCustomDialogClickListener listener) {
        this(0, message, null, buttonText, listener);
    }

    public CustomDialogFragment(String message, String leftText, String rightText, OnCustomDialogClickListener listener) {
        this(0, message, leftText, rightText, listener);
    }

    public CustomDialogFragment(int type, OnCustomDialogClickListener listener) {
        this(type, type == TYPE_USE_PACKAGE ? "将使用您的服务套餐进行专家解读，是否继续？"
                        : type == TYPE_TOO_SHORT ? "记录时长不足30分钟，无法进行专家解读"
                        : "您还没有可用的服务套餐，是否前往购买？",
                type == TYPE_TOO_SHORT ? null : "取消",
                type == TYPE_TOO_SHORT ? "知道了" : type == TYPE_USE_PACKAGE ? "确定" : "去购买", listener);
    }

    private CustomDialogFragment(int type, String message, String leftText, String rightText, OnCustomDialogClickListener listener) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("message", message);
        arguments.putString("leftText", leftText);
        arguments.putString("rightText", rightText);
        setArguments(arguments);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        message = getArguments().getString("message");
        leftText = getArguments().getString("leftText");
        rightText = getArguments().getString("rightText");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(rightText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSureClickListener(type);
                    }
                });
        if (leftText != null) {
            builder.setNegativeButton(leftText, (dialog, which) -> {
                if (listener != null) {
                    listener.onErrorClickListener(type);
                }
            });
        }
        return builder.create();
    }

    public interface OnCustomDialogClickListener {
        void onSureClickListener(int type);

        void onErrorClickListener(int type);
    }
}
