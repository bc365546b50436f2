// Stand-in for the UC game SDK (cn.uc.gamesdk, a vendor jar no registry serves): the base class of
// the app's SDK event receivers; the SDK calls their @Subscribe methods.
package cn.uc.gamesdk.even;

public class SDKEventReceiver {

    public SDKEventReceiver() {
    }
}
