package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.util.FlagUtil;
import solutions.asoftware.presentation.viewmodel.CheckpointViewModel;

/**
 * Adapter for the recycler view of checkpoints.
 * It is responsible for holder logic.
 */
public class CheckpointsAdapter extends RecyclerView.Adapter<CheckpointsAdapter.CheckpointViewHolder> {

    /**
     * Holds one row's views. A click anywhere on the row is reported with the holder's current
     * adapter position.
     */
    protected static final class CheckpointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_city)
        protected TextView tvCity;
        @BindView(R.id.tv_date)
        protected TextView tvDate;
        @BindView(R.id.tv_order_number)
        protected TextView tvOrderNumber;
        @BindView(R.id.tv_freight)
        protected TextView tvFreight;
        @BindView(R.id.rl_freight)
        protected RelativeLayout rlFreight;
        @BindView(R.id.tv_address)
        protected TextView tvAddress;
        @BindView(R.id.iv_country)
        protected ImageView ivCountry;
        @BindView(R.id.ll_checkpoint_type)
        protected LinearLayout llType;
        @BindView(R.id.iv_type)
        protected MaterialIconView ivType;

        private final OnItemClickListener onItemClickListener;

        @Override
        public void onClick(View v) {
            // The listener may be null, and then row clicks are ignored.
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item was
                // removed or the data was reset before layout. The listener must check for it
                // before calling getItem.
                onItemClickListener.onCheckpointClick(getAdapterPosition());
            }
        }

        CheckpointViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
    }

    public interface OnItemClickListener {
        void onCheckpointClick(int position);
    }

    /**
     * Starts empty so getItemCount returns 0 before the first setDataSet.
     */
    private List<CheckpointViewModel> checkpoints;
    private final OnItemClickListener onItemClickListener;

    public CheckpointsAdapter(OnItemClickListener onItemClickListener) {
        this.checkpoints = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CheckpointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View checkpointView = inflater.inflate(R.layout.item_checkpoint, parent, false);
        return new CheckpointViewHolder(checkpointView, this.onItemClickListener);
    }

    @Override
    public void onBindViewHolder(CheckpointViewHolder holder, int position) {
        // Each bind method below sets its views in every branch, because holders are recycled and
        // would otherwise keep a previous row's state.
        CheckpointViewModel checkpointViewModel = checkpoints.get(position);

        bindOrder(holder, checkpointViewModel);
        bindDate(holder, checkpointViewModel);
        bindFreight(holder, checkpointViewModel);
        bindType(holder, checkpointViewModel);
    }

    /**
     * Binds order data to checkpoint.
     *
     * @param holder                was passed in {@link #onBindViewHolder(CheckpointViewHolder, int)}
     * @param checkpointViewModel was used to extract value for {@param holder}
     */
    private void bindOrder(CheckpointViewHolder holder, CheckpointViewModel checkpointViewModel) {
        holder.tvCity.setText(checkpointViewModel.getCity());
        holder.tvOrderNumber.setText(checkpointViewModel.getOrderNumber());
        holder.tvAddress.setText(checkpointViewModel.getDestinationAddress());

        holder.ivCountry.setImageResource(FlagUtil.getCountryIcon(holder.ivCountry.getContext(), checkpointViewModel.getCountryCode()));
    }

    /**
     * Binds date data to checkpoint.
     *
     * @param holder                was passed in {@link #onBindViewHolder(CheckpointViewHolder, int)}
     * @param checkpointViewModel was used to extract value for {@param holder}
     */
    private void bindDate(CheckpointViewHolder holder, CheckpointViewModel checkpointViewModel) {
        // Custom checkpoints show a fixed label in place of their date.
        if (checkpointViewModel.isCustom()) {
            holder.tvDate.setText(holder.tvDate.getContext().getString(R.string.checkpoint_custom));
        } else {
            holder.tvDate.setText(checkpointViewModel.getCheckpointDate());
        }
    }

    /**
     * Binds freight data to checkpoint.
     *
     * @param holder                was passed in {@link #onBindViewHolder(CheckpointViewHolder, int)}
     * @param checkpointViewModel was used to extract value for {@param holder}
     */
    private void bindFreight(CheckpointViewHolder holder, CheckpointViewModel checkpointViewModel) {
        // Only null hides the freight row. An empty string still shows it, with no text.
        if (checkpointViewModel.getFreight() != null) {
            holder.rlFreight.setVisibility(View.VISIBLE);
            holder.tvFreight.setText(checkpointViewModel.getFreight());
        } else {
            holder.rlFreight.setVisibility(View.GONE);
        }
    }

    /**
     * Binds to checkpoint, based on it's type and status.
     *
     * @param holder                was passed in {@link #onBindViewHolder(CheckpointViewHolder, int)}
     * @param checkpointViewModel was used to extract value for {@param holder}
     */
    private void bindType(CheckpointViewHolder holder, CheckpointViewModel checkpointViewModel) {
        // The icon shape depends on the type, and the colouring below depends only on the visited
        // flag. getType must not be null, since switching on a null enum throws
        // NullPointerException.
        switch (checkpointViewModel.getType()) {
            case LOADING:
                bindStartPoint(holder, checkpointViewModel.isVisited());
                break;
            case UNLOADING:
                bindEndPoint(holder, checkpointViewModel.isVisited());
                break;
            case CROSSING_BORDER:
            case CUSTOMS_CLEARANCE:
            case CUSTOM:
                bindCustomPoint(holder, checkpointViewModel.isVisited());
                break;
        }

        // Background and icon colour are set in both branches so a recycled holder never keeps the
        // other state.
        if (checkpointViewModel.isVisited()) {
            holder.llType.setBackground(ContextCompat.getDrawable(holder.llType.getContext(), R.drawable.icon_bg_rectangle_green));
            holder.ivType.setColorResource(android.R.color.white);
        } else {
            holder.llType.setBackground(ContextCompat.getDrawable(holder.llType.getContext(), R.drawable.icon_bg_rectangle_gray));
            holder.ivType.setColorResource(R.color.textColorRegular);
        }
    }

    /**
     * Binds {@link MaterialIconView} to checkpoint.
     *
     * @param holder          {@param holder} new image represents on it
     * @param isVisited state of checkpoint
     */
    private void bindCustomPoint(CheckpointViewHolder holder, boolean isVisited) {
        // Custom points use square checkboxes, ending points filled circles and starting points
        // outlined circles. Each is shown marked when visited.
        holder.ivType.setIcon(isVisited ? MaterialDrawableBuilder.IconValue.CHECKBOX_MARKED_OUTLINE : MaterialDrawableBuilder.IconValue.CHECKBOX_BLANK_OUTLINE);
    }

    /**
     * Binds {@link MaterialIconView} to checkpoint.
     *
     * @param holder          {@param holder} new image represents on it
     * @param isVisited state of checkpoint
     */
    private void bindEndPoint(CheckpointViewHolder holder, boolean isVisited) {
        holder.ivType.setIcon(isVisited ? MaterialDrawableBuilder.IconValue.CHECKBOX_MARKED_CIRCLE : MaterialDrawableBuilder.IconValue.CHECKBOX_BLANK_CIRCLE);
    }

    /**
     * Binds {@link MaterialIconView} to checkpoint.
     *
     * @param holder          {@param holder} new image represents on it
     * @param isVisited state of checkpoint
     */
    private void bindStartPoint(CheckpointViewHolder holder, boolean isVisited) {
        holder.ivType.setIcon(isVisited ? MaterialDrawableBuilder.IconValue.CHECKBOX_MARKED_CIRCLE_OUTLINE : MaterialDrawableBuilder.IconValue.CHECKBOX_BLANK_CIRCLE_OUTLINE);
    }

    @Override
    public int getItemCount() {
        return checkpoints.size();
    }

    /**
     * Sets new data set to adapter.
     *
     * @param checkpointViewModelList new data set
     */
    public void setDataSet(List<CheckpointViewModel> checkpointViewModelList) {
        // The caller's list is kept itself, not copied, and must not be null. Later changes to it
        // reach the view only after another notify call.
        this.checkpoints = checkpointViewModelList;
        // A full refresh, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    /**
     * @param position represents adapter position of checkpoint
     * @return checkpoint by {@param position}
     */
    public CheckpointViewModel getItem(int position) {
        // Throws IndexOutOfBoundsException for NO_POSITION or any position outside the current
        // list.
        return checkpoints.get(position);
    }

}
