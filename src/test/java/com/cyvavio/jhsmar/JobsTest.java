/*
 * Drives each screen through Robolectric the way a user would, filling input fields with setText,
 * clicking buttons and reading back label text, the latest dialog or the latest toast. The helpers
 * keep no state of their own and work only on the activity passed in. Each test builds a fresh
 * activity, so nothing carries over between tests. Within a test the order matters, because later
 * taps check what a second calculation does to the output left by the first.
 */
package com.cyvavio.jhsmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each screen's job, through its own views, as a user types and taps. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Casts to TextView so the same lookup reads both labels and EditText inputs; it throws if the
     * id belongs to some other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * performClick runs the view's click listener synchronously, so the asserts right after it see
     * the finished result.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The dialog that the screen showed, with its title and message. */
    private static void assertDialog(String title, String message) {
        // Only the most recently shown dialog is checked, so this must be called after the tap
        // that shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title id comes from the appcompat library, so this lookup only works for an
        // appcompat-style alert dialog.
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void chemarAddsAtomsAndResets() {
        // setup() takes the activity through create, start and resume before any of its views are
        // touched.
        chemar activity = Robolectric.buildActivity(chemar.class).setup().get();
        tap(activity, R.id.ysh);
        tap(activity, R.id.ysh);
        tap(activity, R.id.yso);
        // Two H taps and one O tap give counts 2 and 1. The mass is 2×1+16=18.0, the H share is
        // 2/18=11.1% and the O share is 16/18=88.9%.
        assertEquals("2", text(activity, R.id.mash));
        assertEquals("1", text(activity, R.id.maso));
        assertEquals("18.0", text(activity, R.id.mass));
        assertEquals("11.1%", text(activity, R.id.fsh));
        assertEquals("88.9%", text(activity, R.id.fso));

        tap(activity, R.id.yscl);
        assertEquals("1", text(activity, R.id.mascl));
        // Adding one Cl gives 18+35.5=53.5, so the shares become 2/53.5=3.7%, 16/53.5=29.9% and
        // 35.5/53.5=66.4%.
        assertEquals("53.5", text(activity, R.id.mass));
        assertEquals("3.7%", text(activity, R.id.fsh));
        assertEquals("29.9%", text(activity, R.id.fso));
        assertEquals("66.4%", text(activity, R.id.fscl));

        // Reset blanks the counts, zeroes the shares and puts a greeting in the mass label instead
        // of a number.
        tap(activity, R.id.reset);
        assertEquals("", text(activity, R.id.mash));
        assertEquals("", text(activity, R.id.maso));
        assertEquals("", text(activity, R.id.mascl));
        assertEquals("0.0%", text(activity, R.id.fsh));
        assertEquals("0.0%", text(activity, R.id.fso));
        assertEquals("0.0%", text(activity, R.id.fscl));
        assertEquals("Welcome!", text(activity, R.id.mass));
    }

    @Test
    public void equationmasterSolvesRealRoots() {
        equationmaster activity = Robolectric.buildActivity(equationmaster.class).setup().get();
        type(activity, R.id.ema, "1");
        type(activity, R.id.emb, "-3");
        type(activity, R.id.emc, "2");
        tap(activity, R.id.emnext);
        assertEquals("1.0x^2-3.0x+2.0=0", text(activity, R.id.fangcheng));
        // Δ=(-3)²-4×1×2=1, so the roots (3±1)/2 give 2.0 and 1.0, with the larger root shown
        // first.
        assertEquals("x1=2.0", text(activity, R.id.x1));
        assertEquals("x2=1.0", text(activity, R.id.x2));
        assertEquals("{", text(activity, R.id.dkh));

        // A lone minus sign cannot be parsed, and the previous equation text must stay unchanged.
        type(activity, R.id.emb, "-");
        tap(activity, R.id.emnext);
        assertEquals("1.0x^2-3.0x+2.0=0", text(activity, R.id.fangcheng));
    }

    @Test
    public void equationmasterReportsNoRealRoots() {
        equationmaster activity = Robolectric.buildActivity(equationmaster.class).setup().get();
        type(activity, R.id.ema, "1");
        type(activity, R.id.emb, "0");
        type(activity, R.id.emc, "1");
        tap(activity, R.id.emnext);
        assertEquals("方程无实数根", text(activity, R.id.fangcheng));
        // Δ=0²-4×1×1=-4 is shown in the x1 slot, and the other outputs are blanked.
        assertEquals("Δ=-4.0<0", text(activity, R.id.x1));
        assertEquals("", text(activity, R.id.x2));
        assertEquals("", text(activity, R.id.dkh));
    }

    @Test
    public void equationmasterRejectsZeroAAndReadsEmptyFieldsAsZero() {
        equationmaster activity = Robolectric.buildActivity(equationmaster.class).setup().get();
        type(activity, R.id.ema, "0");
        tap(activity, R.id.emnext);
        // The b and c fields were never filled, yet after the tap they hold "0", which shows that
        // empty input is read as zero. The rejected a field is cleared.
        assertDialog("错误的方程！", "在一元二次方程 ax^2+bx+c=0 中，a不能为0");
        assertEquals("0", text(activity, R.id.emb));
        assertEquals("0", text(activity, R.id.emc));
        assertEquals("", text(activity, R.id.ema));
        assertEquals("", text(activity, R.id.fangcheng));
        assertEquals("", text(activity, R.id.x1));
        assertEquals("", text(activity, R.id.x2));
        assertEquals("", text(activity, R.id.dkh));
    }

    @Test
    public void functionmasterFindsVertexAndAxis() {
        functionmaster activity = Robolectric.buildActivity(functionmaster.class).setup().get();
        type(activity, R.id.fma, "1");
        type(activity, R.id.fmb, "-2");
        type(activity, R.id.fmc, "3");
        tap(activity, R.id.fmnext);
        assertEquals("y=1x^2-2x+3", text(activity, R.id.hanshu));
        // The vertex x is -(-2)/(2×1)=1.0 and its y is 1-2+3=2.0; the axis of symmetry uses the
        // same x. This screen shows the coefficients without decimal places, unlike the equation
        // screen.
        assertEquals("顶点：(1.0,2.0)", text(activity, R.id.dingdian));
        assertEquals("关于直线：x=1.0 轴对称", text(activity, R.id.dcz));

        // A bare dot cannot be parsed and leaves the last function text in place.
        type(activity, R.id.fmc, ".");
        tap(activity, R.id.fmnext);
        assertEquals("y=1x^2-2x+3", text(activity, R.id.hanshu));
    }

    @Test
    public void functionmasterRejectsZeroA() {
        functionmaster activity = Robolectric.buildActivity(functionmaster.class).setup().get();
        type(activity, R.id.fma, "0");
        type(activity, R.id.fmb, "1");
        type(activity, R.id.fmc, "1");
        tap(activity, R.id.fmnext);
        assertDialog("错误的解析式！", "在二次函数 y=ax^2+bx+c 中，a不能为0");
        assertEquals("", text(activity, R.id.fma));
        assertEquals("", text(activity, R.id.hanshu));
        assertEquals("", text(activity, R.id.dingdian));
        assertEquals("", text(activity, R.id.dcz));
    }

    @Test
    public void phyeleComputesThenRejectsZeroRatedPower() {
        phyele activity = Robolectric.buildActivity(phyele.class).setup().get();
        type(activity, R.id.edp, "100");
        type(activity, R.id.edu, "200");
        type(activity, R.id.sju, "100");
        tap(activity, R.id.jisuan);
        // I=P/U=100/200=0.5 A and R=U²/P=40000/100=400 Ω. The actual power is 100²/400=25 W and
        // the actual current is 100/400=0.25 A.
        assertEquals("额定电流：0.5 A", text(activity, R.id.eda));
        assertEquals("电阻值：    400.0 Ω", text(activity, R.id.dzr));
        assertEquals("实际功率：25.0 W", text(activity, R.id.sjp));
        assertEquals("实际电流：0.25 A", text(activity, R.id.sja));

        // An actual voltage that cannot be parsed clears the outputs rather than keeping them. The
        // voltage is then restored so the next step tests only the empty rated power.
        type(activity, R.id.sju, "-");
        tap(activity, R.id.jisuan);
        assertEquals("", text(activity, R.id.eda));
        type(activity, R.id.sju, "100");

        type(activity, R.id.edp, "");
        tap(activity, R.id.jisuan);
        // An empty rated power is read as zero, which is reported by a toast and clears the input
        // and every result.
        assertEquals("额定功率不能为 0", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.edp));
        assertEquals("", text(activity, R.id.eda));
        assertEquals("", text(activity, R.id.dzr));
        assertEquals("", text(activity, R.id.sjp));
        assertEquals("", text(activity, R.id.sja));
    }
}
