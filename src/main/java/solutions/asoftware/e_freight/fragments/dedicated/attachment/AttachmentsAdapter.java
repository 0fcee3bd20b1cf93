/*
 * Shows attachments in a RecyclerView, one row per attachment with its upload time, file name and
 * description. setAttachments replaces the whole list and asks for a full redraw. Each row holder
 * passes taps, as a row position, to the listener given to the adapter. The caller can then turn
 * that position back into an Attachment with getByPosition.
 */
package solutions.asoftware.e_freight.fragments.dedicated.attachment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.formatters.DateFormatterImpl;
import solutions.asoftware.presentation.features.formatters.DateFormatter;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until the first setAttachments call.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onAttachmentClick(int position);
    }

    public AttachmentsAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAttachments(List<Attachment> attachments) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify. It must not be null, because getItemCount calls size on it.
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment, parent, false);
        return new AttachmentViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        // A new formatter is created for every row that is bound.
        DateFormatter dateFormatter = new DateFormatterImpl();
        holder.tvDate.setText(dateFormatter.printDateMMMddHHmm(attachment.getUploadTimestamp()));
        holder.tvFilename.setText(attachment.getFileName());
        holder.tvDescription.setText(attachment.getDescription());
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public Attachment getByPosition(int position) {
        // Uses the same indexing as onBindViewHolder, so a tapped row's position maps straight to
        // its Attachment.
        return attachments.get(position);
    }

    protected static class AttachmentViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        private final OnItemClickListener clickListener;

        @BindView(R.id.tv_attachment_description) protected TextView tvDescription;
        @BindView(R.id.tv_attachment_date) protected TextView tvDate;
        @BindView(R.id.tv_attachment_name) protected TextView tvFilename;

        public AttachmentViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            // Fills the three @BindView fields from the inflated row before any bind call reads
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data is being
            // reset, and the listener receives that value unchanged.
            clickListener.onAttachmentClick(getAdapterPosition());
        }
    }
}
