package settings

/** The delivery-channel orders screen's state, under the name TypefaceLoader's screen gives it. */
typealias ChannelOrdersState = app.pos.ui2.ChannelOrdersUiState
