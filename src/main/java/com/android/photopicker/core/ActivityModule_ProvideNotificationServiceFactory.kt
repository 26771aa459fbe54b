/*
 * Lazily creates one NotificationServiceImpl per ActivityModule: the first get() stores it in the
 * module's notificationService field, and every later call returns that same object.
 */
package com.android.photopicker.core

import android.util.Log

import com.android.photopicker.data.NotificationServiceImpl

import dagger.internal.Provider

class ActivityModule_ProvideNotificationServiceFactory(
        @JvmField val module: ActivityModule,
) : Provider<Any> {

    override fun get(): Any {
        // Created on the first request and reused by the module afterwards.
        if (module.notificationService == null) {
            Log.d(
                    "PhotoPickerNotificationService",
                    "NotificationService requested but not yet initialized. Initializing NotificationService.",
            )
            module.notificationService = NotificationServiceImpl()
        }
        // Null is possible here only if the field is cleared after the branch; the error text
        // matches a lateinit access failure.
        return module.notificationService
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property notificationService has not been initialized"
                )
    }
}
