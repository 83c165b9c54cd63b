/*
 * Snapshottable subclass of SyncChannelHolder with one public state field, which uses the full
 * name app.coroutine.SyncChannelHolder because the imported superclass already takes that simple
 * name.
 */
package app.state;

import snapshot.Snapshottable;

import channel.SyncChannelHolder;

public final class StateHolder extends SyncChannelHolder implements Snapshottable {
    public app.coroutine.SyncChannelHolder state;
}
