package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * PackageWatcher's receiver for the package broadcasts it registers (added, changed, removed,
 * replaced): each one is handed on as a PackageModifierEvent with the package's name; a removal that
 * is part of a replacement is told apart (PACKAGE_REMOVED_REPLACEMENT).
 */
final class PackageChangeReceiver extends BroadcastReceiver {
    private final PublishSubject<Result<PackageModifierEvent>> subject;

    PackageChangeReceiver(PublishSubject<Result<PackageModifierEvent>> subject) {
        this.subject = subject;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String action = intent.getAction();
        if (data == null || action == null) {
            return;
        }
        PackageEvent event;
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                event = PackageEvent.PACKAGE_ADDED;
                break;
            case Intent.ACTION_PACKAGE_CHANGED:
                event = PackageEvent.PACKAGE_CHANGED;
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                event = PackageEvent.PACKAGE_REPLACED;
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                event = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                        ? PackageEvent.PACKAGE_REMOVED_REPLACEMENT : PackageEvent.PACKAGE_REMOVED;
                break;
            default:
                return;
        }
        subject.onNext(new Result.Success<>(new PackageModifierEvent(data.getSchemeSpecificPart(), event)));
    }
}
