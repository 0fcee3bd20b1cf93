/*
 * Fills a ChatFragment's injected fields from seven Providers. The dialog manager and factory
 * fields are handed to BaseMVPFragment_MembersInjector, and the five chat-specific fields are
 * assigned directly. The Providers are captured once, through the constructor or create, and each
 * injectMembers call pulls values from them again, so whether two injections share an object
 * depends on how each Provider is scoped. The static inject helpers let a caller set one field at
 * a time without building an injector.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Held as a Provider rather than a value so the object is obtained only at injection time; the
   * other six Provider fields work the same way.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider;

  private final Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  private final Provider<UINotifier> uiNotifierProvider;

  public ChatFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider,
      Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<UINotifier> uiNotifierProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.chatAttachmentPresenterProvider = chatAttachmentPresenterProvider;
    this.chatUploadAttachmentPresenterProvider = chatUploadAttachmentPresenterProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.uiNotifierProvider = uiNotifierProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface, passing every
   * argument straight to the constructor in the same order.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider,
      Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<UINotifier> uiNotifierProvider) {
    return new ChatFragment_MembersInjector(
        dialogManagerProvider,
        dialogFactoryProvider,
        chatPresenterProvider,
        chatAttachmentPresenterProvider,
        chatUploadAttachmentPresenterProvider,
        keyboardHelperProvider,
        uiNotifierProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Fails fast on a null target before any Provider is consulted, so no get() runs for a call
    // that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first; those helpers take the Provider itself rather than a value,
    // so the value is resolved inside them.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // Direct assignment needs these fields to be visible from this class, so they cannot be
    // private in ChatFragment; each get() runs once per injectMembers call.
    instance.chatPresenter = chatPresenterProvider.get();
    instance.chatAttachmentPresenter = chatAttachmentPresenterProvider.get();
    instance.chatUploadAttachmentPresenter = chatUploadAttachmentPresenterProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
    instance.uiNotifier = uiNotifierProvider.get();
  }

  /**
   * Sets only the chat presenter, resolving the Provider at call time; the static helpers below
   * follow the same one-field pattern and do not check instance for null.
   */
  public static void injectChatPresenter(
      ChatFragment instance, Provider<ChatPresenter> chatPresenterProvider) {
    instance.chatPresenter = chatPresenterProvider.get();
  }

  public static void injectChatAttachmentPresenter(
      ChatFragment instance,
      Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider) {
    instance.chatAttachmentPresenter = chatAttachmentPresenterProvider.get();
  }

  public static void injectChatUploadAttachmentPresenter(
      ChatFragment instance,
      Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider) {
    instance.chatUploadAttachmentPresenter = chatUploadAttachmentPresenterProvider.get();
  }

  public static void injectKeyboardHelper(
      ChatFragment instance, Provider<KeyboardHelper> keyboardHelperProvider) {
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  public static void injectUiNotifier(
      ChatFragment instance, Provider<UINotifier> uiNotifierProvider) {
    instance.uiNotifier = uiNotifierProvider.get();
  }
}
