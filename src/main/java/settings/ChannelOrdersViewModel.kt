package settings

/** The delivery-channel orders screen's view model, under the name TypefaceLoader's screen gives it. */
internal typealias ChannelOrdersViewModel = app.pos.ui2.ChannelViewModel
