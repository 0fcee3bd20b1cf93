/*
 * Shows one checkpoint's details and lets the driver confirm the visit, copy its coordinates, and
 * list, download or upload attachments. Three presenters are handed to the base fragment. The
 * checkpoint presenter fills the screen through showRegularCheckpoint or showCustomCheckpoint and
 * toggles the confirm button. The attachment presenter handles picking, listing and downloading
 * files. The agenda change presenter reports when the agenda changed or the order or checkpoint
 * was taken away. Dialogs are built with the inherited dialog factory and shown through the
 * inherited dialog manager; question dialogs call back into a presenter only on OK.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.entity.trip.CheckpointType;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.AttachmentsAdapter;
import solutions.asoftware.e_freight.util.FlagUtil;
import solutions.asoftware.e_freight.util.OsUtil;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter;
import solutions.asoftware.presentation.view.dedicated.AgendaChangeView;
import solutions.asoftware.presentation.view.dedicated.AttachmentView;
import solutions.asoftware.presentation.view.dedicated.CheckpointView;
import solutions.asoftware.presentation.viewmodel.CheckpointViewModel;
import solutions.asoftware.util.collection.CollectionUtil;

public class CheckpointFragment extends BaseMVPFragment implements CheckpointView, AttachmentView, AgendaChangeView, AttachmentsAdapter.OnItemClickListener {

    @Inject
    protected CheckpointPresenter checkpointPresenter;
    @Inject
    protected AgendaChangePresenter agendaChangePresenter;
    @Inject
    protected OrderAttachmentPresenter orderAttachmentPresenter;

    @BindView(R.id.tv_order_id)
    protected TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    protected TextView tvOrderDate;
    @BindView(R.id.tv_order_from)
    protected TextView tvOrderFrom;
    @BindView(R.id.tv_order_to)
    protected TextView tvOrderTo;
    @BindView(R.id.tv_order_description)
    protected TextView tvOrderDescription;
    @BindView(R.id.tv_order_freight_weight)
    protected TextView tvOrderWeight;
    @BindView(R.id.tv_order_freight_volume)
    protected TextView tvOrderVolume;
    /**
     * Upload menu, shown for regular checkpoints and hidden for custom ones.
     */
    @BindView(R.id.attach_menu_upload)
    protected FloatingActionMenu attachMenuUpload;

    @BindView(R.id.iv_country_from)
    protected ImageView ivCountryFrom;
    @BindView(R.id.iv_country_to)
    protected ImageView ivCountryTo;

    @BindView(R.id.tv_address_from_label)
    protected TextView tvAddressFromLabel;

    @BindView(R.id.ll_attachments)
    protected LinearLayout llAttachments;
    @BindView(R.id.ll_description)
    protected LinearLayout llDescription;
    @BindView(R.id.tv_coordinates_label)
    protected TextView tvCoordinatesLabel;
    @BindView(R.id.rv_attachments)
    protected RecyclerView rvAttachments;
    @BindView(R.id.tv_confirm_checkpoint)
    protected TextView tvConfirmCheckpoint;
    @BindView(R.id.ll_address_to)
    protected LinearLayout llAddressTo;
    @BindView(R.id.ll_freight)
    protected LinearLayout llFreight;
    /**
     * Coordinates block; tapping it copies the coordinates label text.
     */
    @BindView(R.id.ll_coordinates)
    protected View layoutCoordinates;

    /**
     * Created in completeViewCreation and filled by showAttachments.
     */
    private AttachmentsAdapter attachmentsAdapter;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_checkpoint;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        showBackNavigation();
        setTitle(getString(R.string.checkpoint_details_title));
    }

    @Override
    protected void completeViewCreation(View inflatedView) {
        // The press only notifies the presenter; the confirmation question appears when the
        // presenter calls showConfirmVisitDialog.
        tvConfirmCheckpoint.setOnClickListener(view -> checkpointPresenter.onConfirmPressed());

        attachmentsAdapter = new AttachmentsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With reverse layout, item zero sits at the bottom and later attachments are drawn above
        // it.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        rvAttachments.setLayoutManager(layoutManager);
        rvAttachments.setAdapter(attachmentsAdapter);
        layoutCoordinates.setOnClickListener(view -> copyCoordinatesToClipboard());
    }

    @Override
    protected List<Presenter> presenters() {
        // All three presenters are handed to the base fragment for this screen.
        return CollectionUtil.newList(checkpointPresenter, orderAttachmentPresenter,
                agendaChangePresenter);
    }

    private void copyCoordinatesToClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboardManager == null) {
            return;
        }

        // Copies whatever text the last show call put in the coordinates label; "Copied location"
        // is only the clip's description.
        ClipData clipData = ClipData.newPlainText("Copied location",
                tvCoordinatesLabel.getText());
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(getContext(), R.string.agenda_coordinates_copied,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRegularCheckpoint(CheckpointViewModel checkpointViewModel) {
        tvOrderNumber.setText(checkpointViewModel.getOrderNumber());
        tvOrderDate.setText(checkpointViewModel.getCheckpointDate());
        // Addresses and country codes come from the nested order model, while number, date, weight
        // and volume come from the checkpoint model itself.
        tvOrderFrom.setText(checkpointViewModel.getOrder().getOrderFrom());
        tvOrderTo.setText(checkpointViewModel.getOrder().getOrderTo());
        tvOrderWeight.setText(checkpointViewModel.getFreightWeight());
        tvOrderVolume.setText(checkpointViewModel.getFreightVolume());

        // Flag images are resolved from country codes by FlagUtil using the activity as context.
        ivCountryFrom.setImageResource(FlagUtil.getCountryIcon(getActivity(), checkpointViewModel.getOrder().getCountryCodeFrom()));
        ivCountryTo.setImageResource(FlagUtil.getCountryIcon(getActivity(), checkpointViewModel.getOrder().getCountryCodeTo()));

        tvCoordinatesLabel.setText(checkpointViewModel.getGps());

        // Only regular checkpoints allow uploads; showCustomCheckpoint hides this menu.
        attachMenuUpload.setVisibility(View.VISIBLE);
        showDescription(checkpointViewModel.getOrder().getDescription());
    }

    @Override
    public void showCustomCheckpoint(CheckpointViewModel checkpointViewModel) {
        // A custom checkpoint reuses the "from" block for its own address and hides the
        // destination and freight blocks.
        llAddressTo.setVisibility(View.GONE);
        llFreight.setVisibility(View.GONE);

        tvAddressFromLabel.setText(getString(R.string.checkpoint_details_address));
        tvOrderFrom.setText(checkpointViewModel.getDestinationAddress());
        ivCountryFrom.setImageResource(FlagUtil.getCountryIcon(getActivity(), checkpointViewModel.getCountryCode()));
        // The order-number view shows the city, and the date view shows a fixed custom-checkpoint
        // label.
        tvOrderNumber.setText(checkpointViewModel.getCity());
        tvOrderDate.setText(getString(R.string.checkpoint_custom));
        tvCoordinatesLabel.setText(checkpointViewModel.getGps());

        attachMenuUpload.setVisibility(View.GONE);
        showDescription(checkpointViewModel.getDescription());

    }

    @Override
    public void showConfirmButton() {
        tvConfirmCheckpoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideConfirmButton() {
        tvConfirmCheckpoint.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmVisitDialog(CheckpointType type) {
        String messageText;

        // Example: LOADING picks the pickup text, UNLOADING the delivery text, and any other type
        // the custom text.
        switch (type) {
            case LOADING:
                messageText = getString(R.string.checkpoint_details_confirm_pickup);
                break;
            case UNLOADING:
                messageText = getString(R.string.checkpoint_details_confirm_delivery);
                break;
            default:
                messageText = getString(R.string.checkpoint_details_confirm_custom);
                break;
        }

        AlertDialog dialog = dialogFactory.buildQuestionDialog(getString(R.string.app_name),
                messageText, new DialogFactory.QuestionInteractionListener() {
                    @Override
                    public void onOkPressed() {
                        // Only OK changes the checkpoint state; cancel leaves everything as it
                        // was.
                        checkpointPresenter.onStateChangeConfirmed();
                    }

                    @Override
                    public void onCancelPressed() {

                    }
                });
        dialogManager.show(dialog);
    }

    @OnClick(R.id.btn_upload_attachment_camera)
    public void onUploadAttachmentCamera() {
        // On Lollipop or newer the scanner picker is used; older systems fall back to the plain
        // camera picker.
        if (OsUtil.lollipopOrHigher()) {
            orderAttachmentPresenter.pickScannerImage();
        } else {
            orderAttachmentPresenter.pickCameraImage();
        }
    }

    @OnClick(R.id.btn_upload_attachment_file_explorer)
    public void onUploadAttachmentFileExplorer() {
        orderAttachmentPresenter.pickGalleryImage();
    }

    @Override
    public void showAttachments(List<Attachment> attachments) {
        attachmentsAdapter.setAttachments(attachments);

        // An empty list hides the whole attachments section, though the adapter is still given the
        // empty list.
        if (attachments.isEmpty()) {
            llAttachments.setVisibility(View.GONE);
        } else {
            llAttachments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAgendaUpdated() {
        // A plain informational alert with no callback.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.agenda_updated), null));
    }

    @Override
    public void showOrderUnassigned() {
        // This alert carries a callback that opens the agenda through the change presenter, and it
        // is passed an extra false flag on show; showCheckpointRemoved does the same.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.checkpoint_details_order_unassigned), () -> agendaChangePresenter.openAgenda()), false);
    }

    @Override
    public void showCheckpointRemoved() {
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.checkpoint_details_checkpoint_unassigned), () -> agendaChangePresenter.openAgenda()), false);
    }

    @Override
    public void onAttachmentClick(int position) {
        // The adapter maps the tapped position to its attachment, which the presenter then
        // handles.
        orderAttachmentPresenter.onAttachmentClick(attachmentsAdapter.getByPosition(position));
    }

    @Override
    public void showStoragePermissionsDenied() {
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.attachment_no_download_permissions), null));
    }

    @Override
    public void askToConfirmDownload(Attachment attachment) {
        dialogManager.show(dialogFactory.buildQuestionDialog(getString(R.string.app_name),
                getString(R.string.attachment_download_question, attachment.getFileName()), new DialogFactory.QuestionInteractionListener() {
                    @Override
                    public void onOkPressed() {
                        orderAttachmentPresenter.downloadConfirmed(attachment);
                    }

                    @Override
                    public void onCancelPressed() {

                    }
                }));
    }

    private void showDescription(String text) {
        // Null and zero-length text both hide the description block; otherwise the block is shown
        // with the text.
        if (TextUtils.isEmpty(text)) {
            llDescription.setVisibility(View.GONE);
        } else {
            llDescription.setVisibility(View.VISIBLE);
            tvOrderDescription.setText(text);
        }
    }
}
