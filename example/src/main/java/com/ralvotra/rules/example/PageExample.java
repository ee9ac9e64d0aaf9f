/*
 * Picks a screen by its single argument, matched against the simple class names in SCREENS or the
 * word facts, and shows it in a window. Any other argument, or none, prints the choices and exits
 * with status 1. A chosen class is instantiated through its no-argument constructor on the event
 * thread, while facts builds an XFact over a sample rule and shows its scroll pane.
 */
package com.ralvotra.rules.example;

import com.ralvotra.client.PageContext;
import com.ralvotra.rules.AbstractRule;
import com.ralvotra.rules.actions.ui.ExpressionValueHandler;
import com.ralvotra.rules.constraints.ui.DecimalHandler;
import com.ralvotra.rules.constraints.ui.IntegerHandler;
import com.ralvotra.rules.constraints.ui.ObjectHandler;
import com.ralvotra.rules.constraints.ui.StringHandler;
import com.ralvotra.rules.ui.NewRulePage;
import com.ralvotra.rules.ui.RuleConditionPage;
import com.ralvotra.rules.ui.RuleMgmtPage;
import com.ralvotra.rules.ui.RulePage;
import com.ralvotra.rules.ui.SelectActionPage;
import com.ralvotra.rules.ui.SelectFactPage;
import com.ralvotra.rules.ui.component.XFact;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Opens one screen of the rule screens, or the fact editor ("facts"), in a window, as the host
 * framework would.
 */
public class PageExample 
{
    private static final Class<?>[] SCREENS = { RuleMgmtPage.class, NewRulePage.class, RulePage.class,
        SelectFactPage.class, SelectActionPage.class, RuleConditionPage.class, StringHandler.class,
        IntegerHandler.class, DecimalHandler.class, ObjectHandler.class, ExpressionValueHandler.class };

    public static void main(String[] args) throws Exception {
        // No argument or more than one gives an empty name, which matches nothing and so lists the
        // choices.
        final String name = args.length == 1 ? args[0] : "";
        Class<?> screen = null;
        List<String> names = new ArrayList<String>();
        // facts heads the list printed for an unknown name, followed by the class names in SCREENS
        // order.
        names.add("facts");
        for( Class<?> c : SCREENS ) {
            names.add(c.getSimpleName());
            // screen stays null for facts, and that null later selects the fact editor.
            if( c.getSimpleName().equals(name) ) screen = c;
        }
        if( screen == null && !name.equals("facts") ) {
            System.err.println("Give one of: " + String.join(", ", names));
            System.exit(1);
        }
        // Copied into a final local because screen is reassigned in the loop and so cannot be read
        // inside the lambda.
        final Class<?> page = screen;
        // invokeAndWait builds the frame on the Swing event thread and holds main until it is
        // done; an exception thrown there reaches main wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                JFrame frame = new JFrame(name);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                // Each class in SCREENS needs a public no-argument constructor and must be a
                // JComponent, or newInstance or the cast throws.
                frame.add(page == null ? facts() : (JComponent) page.newInstance());
                frame.pack();
                frame.setVisible(true);
            }
            catch(Exception ex) {
                // A Runnable cannot throw checked exceptions, so they are wrapped.
                throw new RuntimeException(ex);
            }
        });
    }

    /**
     * An XFact named "rule", bound to a page context that is then given a rule with two facts.
     */
    private static JComponent facts() throws Exception {
        XFact xfact = new XFact();
        xfact.setName("rule");
        PageContext ctx = new PageContext();
        // Bound before the value is set, the same order XFactTest uses.
        xfact.bind(ctx);

        // The rule text is null; only the rule's two facts are shown.
        AbstractRule rule = new ExampleRule("Late bill penalty", null);
        rule.getRuleFacts().add(new ExampleFact("Bill Date"));
        rule.getRuleFacts().add(new ExampleFact("Account"));
        ctx.setValue("rule", rule);

        // The size goes on the scroll pane because that pane is what enters the frame, so pack
        // lays the window out around it.
        xfact.getScrollPane().setPreferredSize(new Dimension(420, 240));
        return xfact.getScrollPane();
    }
}
