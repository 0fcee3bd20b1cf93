/*
 * Fills the keyboardHelper field of a MessageInputView from a Provider, either through
 * injectMembers on an injector made by create or through the static injectKeyboardHelper. Each
 * call takes its value from the Provider's get at that moment, and only injectMembers rejects a
 * null view with its own message.
 */
package solutions.asoftware.e_freight.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.util.KeyboardHelper;

public final class MessageInputView_MembersInjector implements MembersInjector<MessageInputView> {
  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public MessageInputView_MembersInjector(Provider<KeyboardHelper> keyboardHelperProvider) {
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<MessageInputView> create(
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new MessageInputView_MembersInjector(keyboardHelperProvider);
  }

  @Override
  public void injectMembers(MessageInputView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  public static void injectKeyboardHelper(
      MessageInputView instance, Provider<KeyboardHelper> keyboardHelperProvider) {
    instance.keyboardHelper = keyboardHelperProvider.get();
  }
}
