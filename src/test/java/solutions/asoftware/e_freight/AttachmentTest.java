/*
 * Tests the attachment flow from a checkpoint. A generated document photo is picked or taken,
 * cropped on the scanner crop screen, accepted on the preview and saved with a description on the
 * upload screen. The upload is then read back from the backend and decoded to check which part of
 * the photo was kept. The helpers chain in that order: openCheckpoint leads into pickOnCheckpoint,
 * and acceptCropAndPreview leaves the test on the upload screen with saving enabled. One test
 * checks ImageCaptureCacheImpl alone with a fixed clock, without launching the activity.
 */
package solutions.asoftware.e_freight;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.OrderUploadAttachmentFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCacheImpl;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCameraFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCropFragment;
import solutions.asoftware.e_freight.widgets.CropImageView;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;
import solutions.asoftware.util.date.DateProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picked photo of a document: a dark page on a light desk. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentTest extends AppTest {

    /**
     * Draws a 600 by 800 white image with a dark gray rectangle from (100,120) to (500,680), so
     * the page has a 100 pixel margin at the sides and 120 at top and bottom. The image is written
     * as a PNG to a temp file that is deleted when the JVM exits, and returned as a file URI.
     */
    private Uri documentPhoto() throws Exception {
        BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 600, 800);
        graphics.setColor(Color.DARK_GRAY);
        graphics.fillRect(100, 120, 400, 560);
        File file = File.createTempFile("document", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /**
     * Opens agenda row 0 as soon as the list has any row, rather than waiting for all seven.
     */
    private void openCheckpoint() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        waitFor(() -> page(AgendaFragment.class) != null && page(AgendaFragment.class).getView() != null);
        RecyclerView list = page(AgendaFragment.class).getView().findViewById(R.id.rv_checkpoints);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        rowText(list, 0, R.id.tv_city);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForScreen(CheckpointFragment.class);
    }

    private void pickOnCheckpoint() throws Exception {
        openCheckpoint();
        click(R.id.btn_upload_attachment_file_explorer);
        // The file-explorer button must start an ACTION_PICK for a result. The test answers that
        // request with the photo URI, as a user's pick would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(documentPhoto()));
        waitForCrop();
    }

    private void waitForCrop() {
        waitForScreen(ScannerCropFragment.class);
        // Goes on only once the latest dialog is absent or hidden, so the crop corners are read
        // after any dialog on the crop screen has closed.
        waitFor(() -> dialog() == null || !dialog().isShowing());
    }

    /**
     * Reads a field declared on the object's own runtime class; a field declared only in a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Ends on the upload screen once its save button is enabled, the point at which saving becomes
     * possible.
     */
    private void acceptCropAndPreview() {
        click(R.id.scanner_crop_accept_button);
        waitForScreen(PicturePreviewFragment.class);
        click(R.id.tv_picture_accept);
        waitForScreen(OrderUploadAttachmentFragment.class);
        TextView save = activity.findViewById(R.id.tv_save_attachment);
        waitFor(save::isEnabled);
    }

    private JsonArray orderAttachments() {
        // Attachments of the first order in the backend's trip. Tests compare its size before and
        // after saving, and read the new entry at the old size as its index.
        return backend.trip("trip-1").getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("attachments");
    }

    private static boolean dark(BufferedImage image, int x, int y) {
        // Uses only the low byte of the RGB value, the blue channel. White gives 255 and AWT's
        // dark gray gives 64, so the 0x80 cut separates the page from the desk.
        return (image.getRGB(x, y) & 0xff) < 0x80;
    }

    @Test
    public void aPickedDocumentIsCroppedToTheDetectedPageUploadedAndSavedWithADescription() throws Exception {
        pickOnCheckpoint();
        acceptCropAndPreview();
        int before = orderAttachments().size();
        click(R.id.radio_other);
        type(R.id.et_description, "Delivery note");
        click(R.id.tv_save_attachment);
        waitFor(() -> orderAttachments().size() == before + 1);
        JsonObject saved = orderAttachments().get(before).getAsJsonObject();
        assertEquals("Delivery note", saved.get("description").getAsString());
        waitForScreen(CheckpointFragment.class);
        // In the source photo, the point at a tenth of the width and height, (60,80), is desk
        // outside the page, which starts at (100,120). After cropping to the page, that point must
        // be dark.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(backend.blob(saved.get("blobName").getAsString())));
        // The page fills the upload: where the photo showed the desk, the upload shows the page.
        assertTrue(dark(uploaded, uploaded.getWidth() / 10, uploaded.getHeight() / 10));
    }

    @Test
    public void aMovedCornerCropsThereAndTheDocumentIsSavedAsCmr() throws Exception {
        pickOnCheckpoint();
        CropImageView crop = activity.findViewById(R.id.scanner_crop_image_view);
        Point detected = crop.getBitmapCropCorners().get(0);
        // Converts the first detected corner from bitmap to view coordinates. The scale is the
        // displayed width over the bitmap width, and the displayed bitmap is centred, so half the
        // free space is added on each axis.
        float scale = crop.getDisplayedBitmapSize().x / crop.getImageBitmap().getWidth();
        float left = (crop.getWidth() - crop.getDisplayedBitmapSize().x) / 2 + detected.x * scale;
        float top = (crop.getHeight() - crop.getDisplayedBitmapSize().y) / 2 + detected.y * scale;
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left, top, 0));
        // Drags 25 view pixels left and 18 up, with event times of 0, 10 and 20 ms. The check
        // after it is in bitmap pixels and needs the corner more than 40 of them to the left.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, left - 25, top - 18, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, left - 25, top - 18, 0));
        assertTrue(crop.getBitmapCropCorners().get(0).x < detected.x - 40);
        acceptCropAndPreview();

        int before = orderAttachments().size();
        click(R.id.tv_save_attachment);
        waitFor(() -> orderAttachments().size() == before + 1);
        JsonObject saved = orderAttachments().get(before).getAsJsonObject();
        // No description was typed and no type was chosen, so the saved description is expected to
        // be the CMR default.
        assertEquals("CMR", saved.get("description").getAsString());
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(backend.blob(saved.get("blobName").getAsString())));
        // The moved corner takes in desk: the upload's top left is light.
        assertFalse(dark(uploaded, 3, 3));
    }

    @Test
    public void twoPicturesSavedInTheSameMillisecondKeepTheirOwnFiles() {
        // A clock frozen at 0 makes both saves see the same time, so a file name built from the
        // time alone would collide.
        DateProvider sameMillisecond = new DateProvider() {
            @Override
            public long currentTime() {
                return 0;
            }

            @Override
            public String currentTimeUtcIso() {
                return "2026-12-17T10:00:00.000Z";
            }
        };
        // Runs without an activity, so tearDown finds no controller to close.
        ImageCaptureCache cache = new ImageCaptureCacheImpl(RuntimeEnvironment.getApplication(), sameMillisecond);
        File first = cache.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        File second = cache.save(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        // The files must differ, and the first must still decode at 8 pixels wide, which shows the
        // second save did not overwrite it.
        assertNotEquals(first, second);
        assertEquals(8, BitmapFactory.decodeFile(first.getPath()).getWidth());
    }

    @Test
    public void leavingTheUploadScreenAsksFirst() throws Exception {
        pickOnCheckpoint();
        acceptCropAndPreview();
        // A back press on the upload screen with a prepared picture must first show the warning
        // dialog; its positive button confirms leaving.
        activity.onBackPressed();
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.upload_will_be_lost), dialogText(android.R.id.message));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(CheckpointFragment.class);
    }

    @Test
    public void aScannedDocumentIsSavedAndTheDriverIsBackOnTheCheckpoint() throws Exception {
        openCheckpoint();
        click(R.id.btn_upload_attachment_camera);
        // The camera button asks for permissions first, and granting them opens the scanner camera
        // screen.
        answerPermissions(true);
        waitForScreen(ScannerCameraFragment.class);
        // A Robolectric device has no camera: the picture goes into the temp slot, as
        // ScannerCameraFragment.onPictureTaken saves it, and the scanner goes on as it then does.
        Fragment camera = screen();
        ((ImageCaptureCache) field(camera, "imageCaptureCache"))
                .saveTemp(BitmapFactory.decodeFile(documentPhoto().getPath()));
        ((ScannerCameraPresenter) field(camera, "presenter")).onPictureCaptured();
        waitForCrop();
        acceptCropAndPreview();

        int before = orderAttachments().size();
        click(R.id.tv_save_attachment);
        waitFor(() -> orderAttachments().size() == before + 1);
        waitForScreen(CheckpointFragment.class);
        // The checkpoint screen sits above the tabs, so one back press returns to them.
        activity.onBackPressed();
        waitForScreen(TabsFragment.class);
    }
}
