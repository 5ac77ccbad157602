/*
 * Click and confirm actions for the UpdateInfoFutureVerticalInterval pay page. They read and write
 * the owner's entryId, isSubscription, subConfig and selectedProduct fields. The paths that end in
 * startPay pass those fields through as they stand, so the fields must be set before the action
 * runs. Only the retention branch changes entryId first.
 */
package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.keep.bean.Feature;
import com.velverio.utils.PendingEventSet;


import app.ui.prompt.PaymentDialog;
import app.ui.prompt.PaymentPromptDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One lambda class covers several UpdateInfoFutureVerticalInterval actions, and index picks which
 * one runs. Cases 0 and 1 build dialogs whose confirm callbacks are new instances with index 2 and
 * 3.
 */
public final class PaymentStepFunction implements Function0 {
   public final int index;
   public final UpdateInfoFutureVerticalInterval owner;

   public PaymentStepFunction(UpdateInfoFutureVerticalInterval owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      UpdateInfoFutureVerticalInterval activity = this.owner;
      switch (this.index) {
         case 0:
            // The prompt dialog's LazyValueFactory(20) just returns Unit. Its confirm action,
            // index 2, does not report a confirm event.
            return new PaymentPromptDialog(activity, new LazyValueFactory(20), new PaymentStepFunction(activity, 2));
         case 1:
            // The payment dialog's LazyValueFactory(21) reports a cancel before returning Unit,
            // and its confirm action is index 3.
            return new PaymentDialog(activity, new LazyValueFactory(21), new PaymentStepFunction(activity, 3));
         case 2:
            activity.agreeCheckBox().setChecked(true);
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
         case 3:
            // Only the payment-dialog confirm reports a confirm event before it ticks the
            // agreement box and starts pay.
            PendingEventSet.reportConfirm();
            activity.agreeCheckBox().setChecked(true);
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
         case 4:
            Feature feature = Feature.RetentionDialog;
            // The pay click is reported with the retention entry id. Then entryId is overwritten,
            // so the stored value matches the one startPay receives.
            activity.payHelper().reportPayClick(feature.getEntryId(), activity.isSubscription, activity.subConfig, activity.selectedProduct);
            activity.entryId = feature.getEntryId();
            activity.startPay(feature.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
         default:
            // Every index of 5 or more only reports that the retention dialog closed. No payment
            // is started.
            activity.payHelper().reportClose(Feature.RetentionDialog.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
      }
   }
}
