/*
 * Callback contract for card entry: receives the entered number, expiry and CVV strings,
 * completion, field focus, detected CardType and the number EditText.
 */
package app.card;

import android.widget.EditText;

import com.devmarvel.creditcardentry.fields.CreditEntryFieldBase;

import model.CardType;

public interface CardEntryListener {
  void onNumberEntered(String number);

  void onExpiryEntered(String expiry);

  void onCvvEntered(String cvv);

  void onFieldsCompleted();

  void setNumberField(EditText etCardNumber);

  void onFieldFocused(CreditEntryFieldBase field);

  void onCardTypeChanged(CardType type);
}
