// The views of layout activity_image_picker by their ids, as the Kotlin Android Extensions plugin
// (gone from Kotlin 2) used to provide them.
package kotlinx.android.synthetic.main.activity_image_picker

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.cherry.R

val Activity.image_list: RecyclerView get() = findViewById(R.id.image_list)
val Activity.selected_list: RecyclerView get() = findViewById(R.id.selected_list)
val Activity.back_button: View get() = findViewById(R.id.back_button)
val Activity.next_button: TextView get() = findViewById(R.id.next_button)
val Activity.selected_count: TextView get() = findViewById(R.id.selected_count)
val Activity.container_layout: RelativeLayout get() = findViewById(R.id.container_layout)
