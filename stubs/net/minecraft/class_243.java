// Stand-in for Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double method_1028(double x, double y, double z) { return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2); }
}
