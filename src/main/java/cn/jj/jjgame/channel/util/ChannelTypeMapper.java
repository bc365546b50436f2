/*
 * Fixed switch from channel ID to type code: 30000 gives 5, 30001 gives 4, 30005 gives 3, and
 * every other ID, negatives included, gives 1.
 */
package cn.jj.jjgame.channel.util;

/**
 * 渠道ID到渠道类型的转换
 */
public class ChannelTypeMapper {

    public static int toChannelType(int channelId) {
        int ret;
        switch (channelId) {
            case 30000:
                ret = 5;
                break;
            case 30001:
                ret = 4;
                break;
            case 30005:
                ret = 3;
                break;
            default:
                ret = 1;
                break;
        }

        return ret;
    }
}
