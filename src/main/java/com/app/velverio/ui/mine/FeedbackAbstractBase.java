package com.app.velverio.ui.mine;

/**
 * Empty abstract base with no members; subclasses inherit nothing from it.
 */
public abstract class FeedbackAbstractBase {
}
