/*
 * Declares the UI-scoped component that injects activities, fragments and widgets, drawing on
 * AppComponentModule and on the methods PresentationComponent declares, since those are all a
 * component dependency makes visible.
 */
package solutions.asoftware.di;

import dagger.Component;

import solutions.asoftware.di.module.AppComponentModule;
import solutions.asoftware.di.scope.UIScope;
import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.fragments.DrawerFragment;
import solutions.asoftware.e_freight.fragments.dedicated.GpsIsWorkingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.UpdateRequiredFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.OrderUploadAttachmentFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.BoardingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.ConfirmActivationFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.DeviceNotLinkedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.EnterPhoneFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.LocationPermissionsDeniedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.SplashFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCameraFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCropFragment;
import solutions.asoftware.e_freight.widgets.CropImageView;
import solutions.asoftware.e_freight.widgets.MessageInputView;

/**
 * Dagger 2 component for application
 */
@UIScope
@Component(modules = AppComponentModule.class, dependencies = PresentationComponent.class)
public interface UIComponent {

    /**
     * Each inject method fills the injectable members of the declared parameter type and its
     * supertypes; a subclass instance passed here gets none of its own extra members, so a new
     * screen type needs its own method here.
     */
    void inject(MasterActivity ma);

    void inject(DrawerFragment df);

    void inject(GpsIsWorkingFragment gif);

    void inject(TabsFragment tf);

    void inject(UpdateRequiredFragment urf);

    void inject(AgendaFragment af);

    void inject(CheckpointFragment cf);

    void inject(OrderUploadAttachmentFragment ouaf);

    void inject(PicturePreviewFragment ppf);

    void inject(ChatFragment cf);

    void inject(BoardingFragment bf);

    void inject(ConfirmActivationFragment caf);

    void inject(DeviceNotLinkedFragment dnlf);

    void inject(EnterPhoneFragment epf);

    void inject(LocationPermissionsDeniedFragment lpdf);

    void inject(SplashFragment sf);

    /**
     * This overload and the next share a parameter name but differ in type, so Java picks the
     * method from the argument's static type.
     */
    void inject(ScannerCameraFragment scf);

    void inject(ScannerCropFragment scf);

    /**
     * Views are injected the same way as screens, so their injected members stay unset until
     * something passes the view to this method.
     */
    void inject(CropImageView civ);

    void inject(MessageInputView miv);
}
