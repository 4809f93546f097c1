package com.telteno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.di.Result;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The uninstall helper (PackageUninstallUtility and its UninstallHelperActivity): the system's
 * uninstall dialog for the package it is handed, and the folder access the app asks for through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class UninstallHelperTest {

    @Test
    public void theHelperAsksTheSystemToUninstallThePackageAndFinishesWithItsAnswer() {
        Intent delete = new Intent(RuntimeEnvironment.getApplication(), PackageUninstallUtility.UninstallHelperActivity.class)
                .setAction(Intent.ACTION_DELETE).putExtra("package.name", "com.example.game");
        Activity helper = Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class, delete).setup().get();

        Intent uninstall = shadowOf(helper).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.game"), uninstall.getData());
        assertTrue(uninstall.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertTrue(PackageUninstallUtility.isCancelled()); // an uninstall is under way

        shadowOf(helper).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertTrue(helper.isFinishing());
    }

    @Test
    public void folderAccessIsReportedGrantedOnlyWhenTheUserPicksAFolder() {
        MutableLiveData<Result<Unit>> granted = new MutableLiveData<>();
        PackageUninstallUtility.cancel(RuntimeEnvironment.getApplication(), granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Result.Empty.INSTANCE, granted.getValue()); // asked, no answer yet
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ActivityController<PackageUninstallUtility.UninstallHelperActivity> controller =
                Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class, started).setup();
        Intent picker = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Intent folder = new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload"))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, folder);
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Result.Success<>(Unit.INSTANCE), granted.getValue());

        MutableLiveData<Result<Unit>> refused = new MutableLiveData<>();
        PackageUninstallUtility.cancel(RuntimeEnvironment.getApplication(), refused);
        controller = Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        picker = shadowOf(controller.get()).getNextStartedActivity();
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_CANCELED, null);
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.getValue() instanceof Result.Failure);
    }
}
