/*
 * Pay page actions for SubPayActivity, chosen by index. Indexes 0 and 1 build the prompt and
 * payment dialogs, with confirm actions 4 and 5. Index 2 switches to the retention entry and
 * starts pay, and 3 reports that the retention dialog closed. Indexes 4 and above tick the member
 * radio button and start pay, and indexes 5 and up report a confirm first.
 */
package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.databinding.ActivitySubPayBinding;
import com.jaldarex.privatehour.keep.bean.Feature;
import com.velverio.utils.PendingEventSet;


import app.ui.prompt.PaymentDialog;
import app.ui.prompt.PaymentPromptDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SubPayStepFunction implements Function0 {
   public final int index;
   public final SubPayActivity owner;

   public SubPayStepFunction(SubPayActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      SubPayActivity activity = this.owner;
      switch (this.index) {
         case 0:
            // LazyValueFactory(1) returns Unit, while the payment dialog's LazyValueFactory(2)
            // reports a cancel before returning Unit.
            return new PaymentPromptDialog(activity, new LazyValueFactory(1), new SubPayStepFunction(activity, 4));
         case 1:
            return new PaymentDialog(activity, new LazyValueFactory(2), new SubPayStepFunction(activity, 5));
         case 2:
            Feature feature = Feature.RetentionDialog;
            activity.payHelper().reportPayClick(feature.getEntryId(), activity.isSubscription, activity.subConfig, activity.selectedProduct);
            // The click is reported with the retention entry id first. Storing it in entryId keeps
            // the owner's state equal to what startPay receives.
            activity.entryId = feature.getEntryId();
            activity.startPay(feature.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
         case 3:
            activity.payHelper().reportClose(Feature.RetentionDialog.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
         // The binding is cast to ActivitySubPayBinding, so getBinding must return that type or a
         // ClassCastException is thrown.
         case 4:
            ((ActivitySubPayBinding) activity.getBinding()).radioButtonMember.setChecked(true);
            // startPay takes entryId, isSubscription and subConfig as they currently stand, so
            // they must already be set.
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
         default:
            PendingEventSet.reportConfirm();
            ((ActivitySubPayBinding) activity.getBinding()).radioButtonMember.setChecked(true);
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
      }
   }
}
