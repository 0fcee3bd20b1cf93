/*
 * Keeps the send icon's colour and enabled state in step with two modes: text mode, where the
 * trimmed field content decides, and attachment mode, where the upload's progress and failure flag
 * decide. Callers wire behaviour through the set...Action methods. A send click passes the trimmed
 * text to the attachment action when in attachment mode and one is set, and otherwise to the
 * message action, clearing the field first. The layout is inflated and bound in onFinishInflate,
 * so any setter that touches a child view must wait until inflation is done. The upload callbacks
 * recolour the progress bar on Lollipop and later, and update the flag that changeSendButtonState
 * reads.
 */
package solutions.asoftware.e_freight.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.steamcrafted.materialiconlib.MaterialIconView;

import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.util.ResUtil;
import solutions.asoftware.e_freight.widgets.util.SimpleTextWatcher;
import solutions.asoftware.util.function.Consumer;
import solutions.asoftware.util.string.StringUtil;

/**
 * Chat input bar with a text field, a send icon, scanner, camera and gallery icons, and an
 * attachment row. Send is enabled only for non-blank trimmed text, or, in attachment mode, when
 * progress is exactly 100 and the upload has not failed.
 */
public class MessageInputView extends FrameLayout {

    /**
     * The value that onUploaded and onUploadError write, and the one isProgressCompleted compares
     * against by equality.
     */
    private static final int COMPLETED_PROGRESS = 100;

    @BindView(R.id.message_input_send_icon)
    protected MaterialIconView sendIcon;

    @BindView(R.id.message_input_field)
    protected TextInputEditText editText;

    @BindView(R.id.message_input_scanner_icon)
    protected MaterialIconView scannerIcon;

    @BindView(R.id.message_input_camera_icon)
    protected MaterialIconView cameraIcon;

    @BindView(R.id.message_input_gallery_icon)
    protected MaterialIconView galleryIcon;

    @BindView(R.id.message_input_attachment)
    protected ViewGroup attachmentContainer;

    @BindView(R.id.message_input_attachment_progress)
    protected ProgressBar attachmentProgress;

    @BindView(R.id.message_input_attachment_file_name)
    protected TextView attachmentFileName;

    @BindView(R.id.message_input_attachment_cancel_icon)
    protected View chatAttachmentCancelView;

    /**
     * Requested through the application's injectView call in onFinishInflate, which runs after the
     * views are bound.
     */
    @Inject
    protected KeyboardHelper keyboardHelper;

    /**
     * Written only by setAttachmentVisible; it picks which rule changeSendButtonState applies,
     * makes setExpanded a no-op and steers the send click.
     */
    private boolean isSendingAttachment;
    /**
     * Needed because progress alone cannot tell failure from success, since both onUploaded and
     * onUploadError fill the bar to the same value.
     */
    private boolean uploadFailed;
    /**
     * Either action may stay null; the send click skips a null action, and with neither set a
     * click does nothing.
     */
    private Consumer<String> sendMessageAction;
    private Consumer<String> sendAttachmentAction;

    public MessageInputView(@NonNull Context context) {
        super(context);
    }

    public MessageInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Android calls this only after inflating the view from XML, so a MessageInputView built with
     * new in code is never inflated or bound, and its view fields stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initKeyboardHelper();
    }

    public void onUploaded() {
        // setProgressTintList exists only from API 21, so older devices keep the bar's default
        // colour in all three callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            attachmentProgress
                    .setProgressTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        attachmentProgress.setProgress(COMPLETED_PROGRESS);
        uploadFailed = false;
        changeSendButtonState();
    }

    /**
     * Unlike the other two callbacks, this neither re-evaluates send nor touches uploadFailed. A
     * report of 100 here leaves the send icon as it was until something calls
     * changeSendButtonState, and progress after an error keeps uploadFailed true.
     */
    public void onUploadProgress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            attachmentProgress
                    .setProgressTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.colorAccentBlue)));
        attachmentProgress.setProgress(progress);
    }

    public void onUploadError() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            attachmentProgress
                    .setProgressTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.warning)));
        // Fills the bar as onUploaded does, but the failure keeps send disabled.
        attachmentProgress.setProgress(COMPLETED_PROGRESS);
        uploadFailed = true;
        changeSendButtonState();
    }

    public void setSendingAttachment(boolean isSendingAttachment, String attachmentFileName) {
        // Must run before changeSendButtonState, because it sets isSendingAttachment, which that
        // method reads. The file name is only written when showing; on hide, the old text stays,
        // and the progress starts again from 0 for the next attachment.
        setAttachmentVisible(isSendingAttachment);
        changeSendButtonState();
        if (isSendingAttachment)
            this.attachmentFileName.setText(attachmentFileName);
        else {
            attachmentProgress.setProgress(0);
            uploadFailed = false;
        }
    }

    public void setSendMessageAction(Consumer<String> sendMessageAction) {
        this.sendMessageAction = sendMessageAction;
    }

    public void setSendAttachmentAction(Consumer<String> sendAttachmentAction) {
        this.sendAttachmentAction = sendAttachmentAction;
    }

    /**
     * A view holds one click listener, so each of these setters replaces any runnable set earlier
     * for the same icon.
     */
    public void setOnScannerClickedAction(Runnable runnable) {
        scannerIcon.setOnClickListener(v -> runnable.run());
    }

    public void setOnCameraClickedAction(Runnable runnable) {
        cameraIcon.setOnClickListener(v -> runnable.run());
    }

    public void setOnGalleryClickedAction(Runnable runnable) {
        galleryIcon.setOnClickListener(v -> runnable.run());
    }

    /**
     * The cancel click first leaves attachment mode, which re-evaluates send and resets progress
     * and failure, and only then runs the caller's runnable.
     */
    public void setOnCancelAttachment(Runnable runnable) {
        chatAttachmentCancelView
                .setOnClickListener(v -> {
                    setSendingAttachment(false, null);
                    runnable.run();
                });
    }

    public void setFieldFocusAction(Runnable runnable) {
        // Fires only when focus is gained, never on loss; a later call replaces this focus
        // listener.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                runnable.run();
        });
    }

    /**
     * addTextChangedListener adds rather than replaces, so each call stacks another watcher next
     * to the one initView installs for the send state.
     */
    public void setOnTypeAction(Runnable runnable) {
        editText
                .addTextChangedListener(new SimpleTextWatcher(runnable));
    }

    /**
     * super.setEnabled is not called, so only the child controls change and this view's own
     * enabled flag is left as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        scannerIcon.setEnabled(enabled);
        cameraIcon.setEnabled(enabled);
        galleryIcon.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Enabling decides send as changeSendButtonState does, from the trimmed text or the
        // attachment's upload.
        if (enabled) changeSendButtonState();
        else sendIcon.setEnabled(false);
    }

    /**
     * In attachment mode this is ignored, leaving the margin set by setAttachmentVisible.
     * Otherwise the margin change is animated, and the icons are hidden or shown.
     */
    public void setExpanded(boolean expanded) {
        if (isSendingAttachment)
            return;
        doSetExpanded(expanded, true);
        changeSendButtonState();
    }

    private void initView() {
        // Inflates view_message_input into this FrameLayout itself, so binding must follow; before
        // it, editText and sendIcon are null and the listeners below could not be attached.
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_input, this);
        ButterKnife.bind(this, this);
        editText
                .addTextChangedListener(new SimpleTextWatcher(() -> changeSendButtonState()));
        sendIcon
                .setOnClickListener(v -> {
                    if (isSendingAttachment && sendAttachmentAction != null)
                        send(sendAttachmentAction);
                    else if (sendMessageAction != null)
                        send(sendMessageAction);
                });
    }

    /**
     * The cast requires the app's Application to be ApplicationEx; any other Application class
     * makes it throw ClassCastException here during inflation.
     */
    private void initKeyboardHelper() {
        ((ApplicationEx) getContext().getApplicationContext()).injectView(this);
    }

    /**
     * Example in text mode: "  hi " trims to "hi", so send is enabled in the accent colour, while
     * "   " trims to nothing, which gives the hint colour and a disabled icon. Attachment mode
     * ignores the text entirely.
     */
    private void changeSendButtonState() {
        boolean canSend = isSendingAttachment
                ? isProgressCompleted()
                : !StringUtil.isEmpty(getTrimmedText());
        sendIcon
                .setColor(ContextCompat
                        .getColor(getContext(), canSend ? R.color.colorAccent : R.color.colorHint));
        sendIcon.setEnabled(canSend);
    }

    private String getTrimmedText() {
        return editText.getText().toString().trim();
    }

    /**
     * The text must be read before setText(null) empties the field. In attachment mode the
     * attachment action still receives this trimmed text, which may be empty.
     */
    private void send(Consumer<String> action) {
        String text = getTrimmedText();
        editText.setText(null);
        action.accept(text);
    }

    /**
     * Showing sets the expanded margin at once, without hiding the icons, because the non-animated
     * path in doSetExpanded returns before the visibility step. Hiding animates back to the
     * collapsed margin and shows the icons again.
     */
    private void setAttachmentVisible(boolean visible) {
        isSendingAttachment = visible;
        doSetExpanded(visible, !visible);
        attachmentContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    private boolean isProgressCompleted() {
        // Exact match only; any other value, or a failed upload, keeps send disabled in attachment
        // mode.
        return !uploadFailed && attachmentProgress.getProgress() == COMPLETED_PROGRESS;
    }

    // Shrinks or restores the text field's start margin, hiding the action icons while expanded.
    private void doSetExpanded(boolean expand, boolean animate) {

        int collapsedStartMargin = ResUtil.pixelsFromDP(getContext(), R.dimen.chat_message_input_start_margin);
        int expandedStartMargin = ResUtil.pixelsFromDP(getContext(), R.dimen.margin_half_small);

        if (!animate) {
            // The cast assumes editText sits in a LinearLayout; any other parent type makes it
            // throw.
            LinearLayout.LayoutParams newLayoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
            newLayoutParams.leftMargin = expand ? expandedStartMargin : collapsedStartMargin;
            editText.setLayoutParams(newLayoutParams);
            return;
        }

        // Example: with a collapsed margin of 48 px and an expanded margin of 8 px, difference is
        // 40. At interpolatedTime 0.5, expanding sets 48 - 20 = 28 and collapsing sets 8 + 20 =
        // 28, ending at 8 or 48 respectively.
        int difference = collapsedStartMargin - expandedStartMargin;

        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                LinearLayout.LayoutParams newLayoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();

                float delta = difference * interpolatedTime;

                int currentStartMargin = (int) (expand ? collapsedStartMargin - delta : expandedStartMargin + delta);

                newLayoutParams.leftMargin = currentStartMargin;

                editText.setLayoutParams(newLayoutParams);
            }
        };

        // The icons switch at the start of the animation, not at its end.
        int visibility = expand ? GONE : VISIBLE;
        scannerIcon.setVisibility(visibility);
        cameraIcon.setVisibility(visibility);
        galleryIcon.setVisibility(visibility);

        animation.setDuration(200);

        // The 200 ms animation runs on this view, but its effect comes from applyTransformation
        // rewriting editText's leftMargin on every frame.
        startAnimation(animation);
    }
}
