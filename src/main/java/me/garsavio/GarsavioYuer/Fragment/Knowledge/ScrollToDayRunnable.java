package me.garsavio.GarsavioYuer.Fragment.Knowledge;

final class ScrollToDayRunnable implements Runnable {
    final KnowledgeIndexFragment fragment;
    final int day;

    ScrollToDayRunnable(KnowledgeIndexFragment fragment, int day) {
        this.fragment = fragment;
        this.day = day;
    }

    public final void run() {
        fragment.scrollTo(day);
    }
}
