/*
 * Screen for saving an uploaded file as an order attachment: the user picks a type, may type a
 * description, and saves. The presenter runs the upload and calls back with the file name,
 * progress, success or error. The fragment reflects these in a progress bar and status text, and
 * enables Save only after success. Choosing CMR hides the description and makes save send an empty
 * one. The toolbar arrow and the back key both ask for confirmation before leaving. The second
 * presenter reports agenda changes through alert dialogs.
 */
package solutions.asoftware.e_freight.fragments.dedicated.attachment;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter;
import solutions.asoftware.presentation.view.dedicated.AgendaChangeView;
import solutions.asoftware.presentation.view.dedicated.UploadAttachmentView;
import solutions.asoftware.util.collection.CollectionUtil;

/**
 * Fragment for uploading a document attached to an order
 */
public class OrderUploadAttachmentFragment extends BaseMVPFragment implements
        UploadAttachmentView, AgendaChangeView, TextWatcher {

    @BindView(R.id.pb_upload) protected ProgressBar pbUpload;
    @BindView(R.id.tv_upload_state) protected TextView tvUploadState;
    @BindView(R.id.et_description) protected EditText etDescription;
    @BindView(R.id.tv_description_length) protected TextView tvDescriptionLength;
    @BindView(R.id.tv_save_attachment) protected TextView tvSaveAttachment;
    @BindView(R.id.rg_attachment_type) protected RadioGroup rgAttachmentType;
    @BindView(R.id.ll_attach_description) protected LinearLayout llAttachDescription;
    @BindView(R.id.tv_filename) protected TextView tvFilename;

    @Inject protected OrderUploadAttachmentPresenter presenter;
    @Inject protected AgendaChangePresenter agendaChangePresenter;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_order_upload_attachment;
    }

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter, agendaChangePresenter);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setTitle(getString(R.string.upload_document_title));
        // The toolbar arrow leaves only through the confirmation dialog.
        showBackNavigation(v -> showConfirmExitDialog());
    }

    @Override
    protected void completeViewCreation(View inflatedView) {
        super.completeViewCreation(inflatedView);
        etDescription.addTextChangedListener(this);
        tvSaveAttachment.setOnClickListener(v -> saveAttachment());
        rgAttachmentType.setOnCheckedChangeListener((group, checkedId) -> updateDescriptionVisibility());
        // Runs after the listeners are attached, so the counter, the progress state and the
        // description visibility all start out matching the current inputs.
        resetView();
        // The back key also opens the confirmation dialog, and the lambda returns true after
        // showing it.
        getMasterActivity().setBackPressConsumer(() -> {
            showConfirmExitDialog();
            return true;
        });
    }

    private void resetView() {
        updateDescriptionLength();
        // Progress 0 serves as the starting state: a blue empty bar, the "uploading" text, and
        // Save disabled until onUploaded.
        onUploadProgress(0);
        updateDescriptionVisibility();
    }

    private void updateDescriptionVisibility() {
        if (isCMR()) {
            llAttachDescription.setVisibility(View.GONE);
        } else {
            llAttachDescription.setVisibility(View.VISIBLE);
        }
    }

    private void saveAttachment() {
        // For CMR an empty description is sent, even if the hidden field still holds text.
        String description = isCMR() ? "" : etDescription.getText().toString();
        presenter.saveAttachment(isCMR(), description);
    }

    private void showConfirmExitDialog() {
        dialogManager.show(dialogFactory.buildQuestionDialog(
                getString(R.string.app_name),
                getString(R.string.upload_will_be_lost),
                new DialogFactory.QuestionInteractionListener() {
                    @Override
                    public void onOkPressed() {
                        // Only OK leaves the screen, and it does so through the presenter. Cancel
                        // keeps the user here with the upload state unchanged.
                        presenter.exit();
                    }

                    @Override
                    public void onCancelPressed() {}
                }
        ));
    }

    private void updateDescriptionLength() {
        int length = etDescription.getText().length();
        // The maximum comes from resources and is used only in the label. For example, 12 typed
        // characters give the string formatted with 12 and that maximum. Nothing here stops longer
        // input.
        int max = getResources().getInteger(R.integer.attachment_max_length);
        tvDescriptionLength.setText(getString(R.string.upload_document_description_length, length, max));
    }

    @Override
    public void onUploadError() {
        hideProgressDialog();
        // The bar is filled to 100 in the warning colour to show the upload ended in error. Save
        // stays disabled from the last progress update, and OK in the alert exits.
        pbUpload.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.warning)));
        pbUpload.setProgress(100);
        tvUploadState.setText(getString(R.string.error));
        dialogManager.show(
                dialogFactory.buildAlertDialog(
                        getString(R.string.app_name),
                        getString(R.string.upload_failed),
                        () -> presenter.exit()
                )
        );
    }

    @Override
    public void onUploaded() {
        pbUpload.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        pbUpload.setProgress(100);
        tvUploadState.setText(getString(R.string.upload_document_uploaded));
        // This is the only place Save is enabled, so saving is possible only after a successful
        // upload.
        enableSaveButton();
    }

    @Override
    public void onUploadProgress(int percent) {
        pbUpload.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccentBlue)));
        // Each progress update resets the bar colour and the status text and disables Save again.
        pbUpload.setProgress(percent);
        tvUploadState.setText(getString(R.string.upload_document_uploading));
        disableSaveButton();
    }

    @Override
    public void populateFilename(String filename) {
        tvFilename.setText(filename);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refreshes the counter on every edit, so the shown length always matches the field.
        updateDescriptionLength();
    }

    private void disableSaveButton() {
        tvSaveAttachment.setEnabled(false);
        tvSaveAttachment.setTextColor(getResources().getColor(R.color.textColorRegular));
        tvSaveAttachment.setBackground(getResources().getDrawable(R.drawable.ripple_gray));
    }

    private void enableSaveButton() {
        tvSaveAttachment.setEnabled(true);
        tvSaveAttachment.setTextColor(getResources().getColor(android.R.color.white));
        tvSaveAttachment.setBackground(getResources().getDrawable(R.drawable.ripple_green));
    }

    private boolean isCMR() {
        // Reads the radio group each time it is called. With no button checked, the result is not
        // CMR.
        return rgAttachmentType.getCheckedRadioButtonId() == R.id.radio_cmr;
    }

    @Override
    public void showAgendaUpdated() {
        // No action is attached to this alert's button.
        dialogManager.show(
                dialogFactory.buildAlertDialog(getString(R.string.app_name), getString(R.string.agenda_updated), null)
        );
    }

    @Override
    public void showOrderUnassigned() {
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.checkpoint_details_order_unassigned),
                () -> agendaChangePresenter.openAgenda()), false);
    }

    @Override
    public void showCheckpointRemoved() {
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.checkpoint_details_checkpoint_unassigned),
                () -> agendaChangePresenter.openAgenda()), false);
    }
}
