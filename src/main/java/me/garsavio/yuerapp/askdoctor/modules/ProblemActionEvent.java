/*
 * Event carrying an ActionType code and a ServiceType that defaults to TextGraph;
 * ProblemDetailPresenter dispatches on type.
 */
package me.garsavio.yuerapp.askdoctor.modules;

public final class ProblemActionEvent {
    public ServiceType serviceType;
    public int type;
    public boolean mFromMoreBottomBar;

    public ProblemActionEvent(int i) {
        serviceType = ServiceType.TextGraph;
        mFromMoreBottomBar = true;
        type = i;
    }

    public ProblemActionEvent(int i, ServiceType serviceType) {
        // The TextGraph default is overwritten two lines later, so serviceType ends up as the
        // argument, even when that argument is null.
        this.serviceType = ServiceType.TextGraph;
        mFromMoreBottomBar = true;
        this.serviceType = serviceType;
        type = i;
    }
}
