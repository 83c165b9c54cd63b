package app.printer2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landevel.pos.R

/** The print-type list's header item (PrinterTokens.tokenH, LazyListLambda's last kind). */
val printTypesHeader: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.pr_conn_title), Modifier.padding(12.dp))
}
