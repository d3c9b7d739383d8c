package com.nordevia.business.leads.details.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.nordevia.business.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount a payment link or quote asks for, with GST and TCS, as the lead's forms show it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadDetailsViewModelTaxTest {

    private LeadDetailsViewModel.AmountWithTax total(Constant.TaxType type, String amount, String serviceCharge, String tcs) {
        LeadDetailsViewModel viewModel = new LeadDetailsViewModel(null, null);
        viewModel.setSelectedTaxType(type);
        viewModel.setAmountInString(amount);
        viewModel.setServiceChargeInString(serviceCharge);
        viewModel.setTcsTaxType(tcs);
        viewModel.manageTotalAmountWithTax();
        return viewModel.getLiveDataAmountWithTax().getValue();
    }

    @Test
    public void eighteenPercentIsChargedOnTheServiceChargeOnly() {
        LeadDetailsViewModel.AmountWithTax total = total(Constant.TaxType.TAX_18, "1000", "200", "");
        assertEquals("36", total.getTax());
        assertEquals("1,236", total.getFinalAmount());
        assertEquals("0", total.getTcsTax());
    }

    @Test
    public void tcsIsAddedOnTheAmountWithTaxUnlessTurnedOff() {
        LeadDetailsViewModel.AmountWithTax withTcs = total(Constant.TaxType.TAX_5, "1000", "", "true");
        assertEquals("50", withTcs.getTax());
        assertEquals("52.5", withTcs.getTcsTax());
        assertEquals("1,102.5", withTcs.getFinalAmount());

        LeadDetailsViewModel.AmountWithTax withoutTcs = total(Constant.TaxType.TAX_5, "1000", "", "false");
        assertEquals("0", withoutTcs.getTcsTax());
        assertEquals("1,050", withoutTcs.getFinalAmount());
    }
}
