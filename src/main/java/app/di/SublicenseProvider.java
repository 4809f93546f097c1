/*
 * Extends Refreshable with a provisioning call and two LiveData streams, one carrying the Result
 * and one the ProvisionSublicense.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;

public interface SublicenseProvider extends Refreshable {

    void refresh();

    LiveData<Result<ProvisionSublicense>> observeResult();

    LiveData<ProvisionSublicense> observeSublicense();

    void provisionSublicense();
}
