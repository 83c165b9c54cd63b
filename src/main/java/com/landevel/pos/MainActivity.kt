package com.landevel.pos

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        val app = application as RawaApp
        val container = app.container

        setContent {
            App(
                container = container,
                onSwitchServer = {
                    recreate()
                },
            )
        }
    }
}
