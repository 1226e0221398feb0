package com.bralerix.plugin.manager

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp

/** The application: keeps the context that the screens read, and starts the default FirebaseApp. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        FirebaseApp.initializeApp(this)
    }

    companion object {
        lateinit var context: Context
    }
}
