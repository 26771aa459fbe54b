package com.android.photopicker.data

/** Tells the data services when a media provider's content changes; nothing observes it yet. */
class NotificationServiceImpl
