// Stand-in for TedPermission's permission screen (library not served): asks for the permissions
// in the "permissions" extra and tells the newest listener on Q whether all were granted.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import actions.ActionCallback;

import java.util.Deque;

public final class TedPermissionActivity extends Activity {
    public static Deque<ActionCallback> Q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (permissions == null || allGranted(permissions)) {
            finishWith(true);
        } else {
            // Asks straight away: this stub shows none of the rationale or denial dialogs that
            // TedPermission can show around the system prompt.
            requestPermissions(permissions, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finishWith(grantResults.length > 0 && allGranted(permissions));
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void finishWith(boolean granted) {
        ActionCallback listener = Q != null ? Q.poll() : null;
        if (listener != null) {
            if (granted) {
                listener.onConfirmed();
            } else {
                listener.onCancelled();
            }
        }
        finish();
    }
}
